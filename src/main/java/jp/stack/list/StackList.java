package jp.stack.list;

import jp.linkedlist.singly.LinkedList;

/**
 * Pila sobre una lista enlazada: se apila y desapila por el principio (LIFO).
 *
 * @param <E> tipo generico
 */
public class StackList<E> {

    private final LinkedList<E> list = new LinkedList<>();

    public void push(E element) {
        // Push and pop both work at the head, so the most recently pushed element comes out first.
        list.addFirst(element);
    }

    // Quita y devuelve la cima de la pila; la pila no debe estar vacia
    public E pop() {
        return list.removeFirst();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }
}

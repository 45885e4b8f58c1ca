package jp.queue.list;

import jp.linkedlist.singly.LinkedList;

/**
 * Cola sobre una lista enlazada: se inserta al final y se extrae del principio (FIFO).
 *
 * @param <E> tipo generico
 */
public class QueueList<E> {

    private final LinkedList<E> list = new LinkedList<>();

    public void insert(E element) {
        list.add(element);
    }

    // Quita y devuelve el primer elemento de la cola; la cola no debe estar vacia
    public E extract() {
        // Insert adds at the tail and this removes at the head, so elements leave in insertion
        // order; an empty queue throws.
        return list.removeFirst();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }
}

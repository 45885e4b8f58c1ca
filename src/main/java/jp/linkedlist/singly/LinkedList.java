package jp.linkedlist.singly;

import jp.util.iterator.Iterator;

/**
 * Lista simplemente enlazada: cada nodo apunta al siguiente.
 *
 * @param <E> tipo generico
 */
public class LinkedList<E> {

    private static class ListNode<E> {

        E element;
        ListNode<E> next;

        ListNode(E element) {
            this.element = element;
        }
    }

    private ListNode<E> first;
    private ListNode<E> last;

    // Agrega el elemento al final de la lista
    public void add(E element) {
        ListNode<E> node = new ListNode<>(element);
        // An empty list has both first and last null, so the first node added becomes both ends.
        if (first == null) {
            first = node;
        } else {
            last.next = node;
        }
        last = node;
    }

    // Quita y devuelve el primer elemento; la lista no debe estar vacia
    public E removeFirst() {
        // On an empty list first is null, so this throws NullPointerException.
        E element = first.element;
        first = first.next;
        // Removing the only node must also clear last, or a later add would link onto the detached
        // node.
        if (first == null) {
            last = null;
        }
        return element;
    }

    // Agrega el elemento al principio de la lista
    public void addFirst(E element) {
        ListNode<E> node = new ListNode<>(element);
        node.next = first;
        first = node;
        // Only when adding to an empty list does the new node also become last.
        if (last == null) {
            last = node;
        }
    }

    public boolean isEmpty() {
        return first == null;
    }

    public Iterator<E> iterator() {
        return new Iterator<E>() {
            // Starts from first as it is now; calling next after hasNext returns false throws
            // NullPointerException.
            private ListNode<E> current = first;

            @Override
            public boolean hasNext() {
                return current != null;
            }

            @Override
            public E next() {
                E element = current.element;
                current = current.next;
                return element;
            }
        };
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        // Elements 1, 2, 3 give "[1, 2, 3]"; an empty list gives "[]".
        for (ListNode<E> node = first; node != null; node = node.next) {
            sb.append(node.element);
            if (node.next != null) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }
}

package jp.array;

/**
 * Envuelve un arreglo de elementos de tamaño fijo.
 *
 * @param <E> tipo generico
 */
public class Array<E> {

    private final E[] elements;

    public Array(E[] elements) {
        // Stores the caller's array itself, so later writes to it show through get.
        this.elements = elements;
    }

    public int size() {
        return elements.length;
    }

    public E get(int index) {
        return elements[index];
    }
}

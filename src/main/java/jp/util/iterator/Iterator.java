package jp.util.iterator;

/**
 * Recorre los elementos de una coleccion uno a uno.
 *
 * @param <E> tipo generico
 */
public interface Iterator<E> {

    boolean hasNext();

    /**
     * Call only after hasNext returns true; the list iterator throws otherwise.
     */
    E next();
}

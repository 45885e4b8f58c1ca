package jp.altedex;

import java.io.Serializable;

/**
 * Clase que representa una arista
 *
 * @param <E> tipo generico
 */
public class Edge<E> implements Serializable {

    public E destination;  /* El nodo al que apunta la arista */
    /**
     * Left at 0.0 when the single-argument constructor is used, so unweighted edges all weigh
     * zero.
     */
    public float weight; /* Peso de la arista */
    public Edge<E> next;  /*Referencia a la siguiente arista*/

    /**
     * Constructor un arco sin peso
     *
     * @param element: elemento almacenado en la arista y su destino
     */
    public Edge(E element) {
        this.destination = element;
        this.next = null;
    }

    /**
     * Constructor arco que contendra peso, poniendole valor a las variables globales
     *
     * @param element valor del destino del arco
     * @param weight: peso o longitud del arco
     */
    public Edge(E element, float weight) {
        this.destination = element;
        this.weight = weight;
        this.next = null;
    }

}

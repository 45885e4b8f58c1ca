package jp.cynevio.node;

/**
 * Nodo de un arbol binario: guarda un elemento y enlaza sus hijos izquierdo y derecho.
 *
 * @param <E> tipo generico
 */
public class Node<E> {

    private E root; /* Elemento del nodo */
    private Node<E> leftNode; /* Hijo izquierdo */
    private Node<E> rightNode; /* Hijo derecho */

    /**
     * Children start null; setRoot later replaces only the element and leaves both child links as
     * they are.
     */
    public Node(E element) {
        this.root = element;
    }

    public E getRoot() {
        return root;
    }

    public void setRoot(E element) {
        this.root = element;
    }

    public Node<E> getLeftNode() {
        return leftNode;
    }

    public void setLeftNode(Node<E> node) {
        this.leftNode = node;
    }

    public Node<E> getRightNode() {
        return rightNode;
    }

    public void setRightNode(Node<E> node) {
        this.rightNode = node;
    }
}

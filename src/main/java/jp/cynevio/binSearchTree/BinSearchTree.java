/*
 * Keeps Comparable elements in a binary search tree built on BinTree, with smaller values in left
 * subtrees and larger ones in right subtrees. An element equal to one already stored is not
 * inserted again. Insert and remove recurse down from the root and return the new subtree root,
 * which each caller links back in, so the root field itself is reassigned. Search, range and
 * reverse-order methods all walk from the root, and main is a console demo that does not use the
 * tree.
 */
package jp.cynevio.binSearchTree;

import java.util.Scanner;

import jp.array.Array;
import jp.linkedlist.singly.LinkedList;
import jp.cynevio.binTree.BinTree;
import jp.cynevio.node.Node;

public class BinSearchTree<E extends Comparable<E>> extends BinTree<E> {

    public BinSearchTree() {
        super();
    }

    public BinSearchTree(E element) {
        super(element);
    }

    @Override
    public void insert(E element) {
        this.root = insert(root, element);
    }

    /**
     * Returns the subtree root after insertion. An element that compares equal falls through both
     * branches, so the subtree comes back unchanged. Example: inserting 3 under root 5 whose left
     * child is 2 goes left at 5, then right at 2.
     */
    protected Node<E> insert(Node<E> raizSub, E element) {

        if (raizSub == null) {
            raizSub = new Node<E>(element);
        } else if (element.compareTo(raizSub.getRoot()) < 0) {
            Node<E> iz = insert(raizSub.getLeftNode(), element);
            raizSub.setLeftNode(iz);
        } else if (element.compareTo(raizSub.getRoot()) > 0) {
            Node<E> dr = insert(raizSub.getRightNode(), element);
            raizSub.setRightNode(dr);
        }
        return raizSub;
    }

    /**
     * contains runs before remove because remove returns only the new subtree root, not whether
     * anything was deleted. The result is true only when the element was present.
     */
    public boolean delete(E element) {
        if (this.root == null) {
            return false;
        } else {

            boolean removed = contains(element);
            // La raiz puede cambiar al eliminar el nodo raiz
            this.root = remove(this.root, element);
            if (removed) {
                return true;
            } else {
                return false;
            }

        }
    }

    /**
     * A matching node with at most one child is replaced by that child, or by null when it has
     * none. A node with two children keeps its place and takes a new value.
     */
    protected Node<E> remove(Node<E> raizSub, E element) {

        if (raizSub == null) {
            return raizSub;
        }

        if (element.compareTo(raizSub.getRoot()) < 0) {
            Node<E> iz = remove(raizSub.getLeftNode(), element);
            raizSub.setLeftNode(iz);
        } else if (element.compareTo(raizSub.getRoot()) > 0) {
            Node<E> dr = remove(raizSub.getRightNode(), element);
            raizSub.setRightNode(dr);
        } else {
            if (raizSub.getLeftNode() == null) {
                return raizSub.getRightNode();
            } else if (raizSub.getRightNode() == null) {
                return raizSub.getLeftNode();
            }

            // Copies the smallest value of the right subtree into this node, then deletes that
            // value from the right subtree. That value's node has no left child, so the recursive
            // call ends in a one-child case. Example: removing 5 with right subtree 7(6, 8) copies
            // 6 up, then removes 6 from the right.
            raizSub.setRoot(Min(raizSub.getRightNode()));
            raizSub.setRightNode(remove(raizSub.getRightNode(), raizSub.getRoot()));

        }

        return raizSub;
    }

    /**
     * Follows left links to the smallest value. The node must not be null, or getRoot fails at
     * once.
     */
    private E Min(Node<E> raizSub) {
        E minimo = raizSub.getRoot();
        while (raizSub.getLeftNode() != null) {
            minimo = raizSub.getLeftNode().getRoot();
            raizSub = raizSub.getLeftNode();
        }
        return minimo;
    }

    public boolean contains(E buscado) {
        if (search(this.root, buscado) != null) {
            return true;
        }
        return false;
    }

    protected Node<E> search(E buscado) {
        if (this.root == null) {
            return null;
        }
        return search(this.root, buscado); //llama a metodo recursivo
    }

    /**
     * Descends into only one branch per level, so the cost grows with tree height, not node count.
     */
    protected Node<E> search(Node<E> raizSub, E buscado) {

        if (raizSub == null) {
            return null;
        }

        int comparacion = buscado.compareTo(raizSub.getRoot());

        if (comparacion == 0) {
            return raizSub;//su nodo es el buscado
        } else if (comparacion < 0) {
            return search(raizSub.getLeftNode(), buscado);
        } else {
            return search(raizSub.getRightNode(), buscado);
        }

    }

    /**
     * The rightmost node holds the greatest value. Returns null on an empty tree.
     */
    public Node<E> getHighest() {
        return getHighestNode(root);
    }

    private Node<E> getHighestNode(Node<E> node) {
        if (node == null) {
            return null;
        }
        if (node.getRightNode() == null) {
            return node;
        }
        return getHighestNode(node.getRightNode());
    }

    public void writeNodesGreaterThan(int value) {
        writeNodesGreaterThan(root, value);
    }

    /**
     * Visits every node in preorder, so matches print in visiting order, not sorted. Each
     * element's text is parsed as an int, so any element that does not parse throws
     * NumberFormatException.
     */
    private void writeNodesGreaterThan(Node<E> node, int value) {
        if (node == null) {
            return;
        }
        if (Integer.parseInt(node.getRoot().toString()) > value) {
            System.out.println(node.getRoot());
        }
        writeNodesGreaterThan(node.getLeftNode(), value); // Busca en la subrama izquierda
        writeNodesGreaterThan(node.getRightNode(), value); // Busca en la subrama derecha
    }

    public LinkedList<E> reverseInOrderToList() {
        LinkedList<E> result = new LinkedList<>();
        reverseInOrderRecorrerArbol(root, result);
        return result;
    }

    /**
     * Visiting right, node, left gives descending order. Example: tree 5(3, 8) yields 8, 5, 3.
     */
    private void reverseInOrderRecorrerArbol(Node<E> node, LinkedList<E> result) {
        if (node == null) {
            return;
        }
        // Recorre primero la subrama derecha
        reverseInOrderRecorrerArbol(node.getRightNode(), result);
        // Luego el nodo actual
        result.add(node.getRoot());
        // Finalmente la subrama izquierda
        reverseInOrderRecorrerArbol(node.getLeftNode(), result);
    }

    public int countNodesInRange(E x1, E x2) {
        return countNodesInRangeRecursive(root, x1, x2);
    }

    /**
     * Counts values in the inclusive range by visiting every node. When x1 is greater than x2, no
     * value can pass both tests, so the result is 0.
     */
    private int countNodesInRangeRecursive(Node<E> node, E x1, E x2) {
        if (node == null) {
            return 0;
        }
        int count = 0;

        // Verifica si el nodo actual está dentro del rango [x1, x2]
        int comparison1 = node.getRoot().compareTo(x1); // Compara con el primer número
        int comparison2 = node.getRoot().compareTo(x2); // Compara con el segundo número
        if (comparison1 >= 0 && comparison2 <= 0) { // Mayor o igual a x1 y menor o igual a x2
            count++;
        }

        // Recorre subrama izquierda
        count += countNodesInRangeRecursive(node.getLeftNode(), x1, x2);
        // Recorre subrama derecha
        count += countNodesInRangeRecursive(node.getRightNode(), x1, x2);
        return count;
    }

    public LinkedList<E> getNodesInRangeList(E x1, E x2) {
        LinkedList<E> nodesInRange = new LinkedList<>();
        getNodesInRangeRecursive(root, x1, x2, nodesInRange);
        return nodesInRange;
    }

    private void getNodesInRangeRecursive(Node<E> node, E x1, E x2, LinkedList<E> nodesInRange) {
        if (node == null) {
            return;
        }

        // Verifica si el nodo actual está dentro del rango [x1, x2]
        int comparison1 = node.getRoot().compareTo(x1); // Compara con el primer número
        int comparison2 = node.getRoot().compareTo(x2); // Compara con el segundo número
        if (comparison1 >= 0 && comparison2 <= 0) { // Mayor o igual a x1 y menor o igual a x2
            nodesInRange.add(node.getRoot());
        }

        // Recorre subrama izquierda optimizada
        if (comparison1 > 0) {
            getNodesInRangeRecursive(node.getLeftNode(), x1, x2, nodesInRange);
        }
        // Recorre subrama derecha optimizada
        if (comparison2 < 0) {
            getNodesInRangeRecursive(node.getRightNode(), x1, x2, nodesInRange);
        }
    }

    /**
     * Prints each character of a typed line on its own line. It then splits a fixed sentence on
     * single spaces and prints each word through Array.
     */
    public static void main(String[] args) {

        System.out.println("Introduce una cadena");

        Scanner teclado = new Scanner(System.in);
        String cadena = teclado.nextLine();

        for (int posicion = 0; posicion < cadena.length(); posicion++) {
            char caracter = cadena.charAt(posicion);
            System.out.println(caracter);
        }

        // Split a string into words
        String text = "Hello World me gusta el mango";
        String[] words = text.split(" ");

        // Create an Array object with the words
        Array<String> wordsArray = new Array<>(words);

        for (int i = 0; i < wordsArray.size(); i++) {
            System.out.println(wordsArray.get(i));
        }
    }

}

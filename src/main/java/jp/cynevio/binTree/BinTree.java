package jp.cynevio.binTree;

import jp.linkedlist.singly.LinkedList;
import jp.queue.list.QueueList;
import jp.stack.list.StackList;
import jp.cynevio.node.Node;
import jp.util.iterator.Iterator;

public class BinTree<E> {
    protected Node<E> root;

    public Node<E> getRoot() {
        return root;
    }

    public BinTree(E element) {
        this.root = new Node<E>(element);
    }
    
    public BinTree()
    {
        this.root=null;
    }

    // Desarrollar este método que recorre el árbol en preorden guardando los
    // elementos en una lista
    public LinkedList<E> preOrderToList() {
        LinkedList<E> result = new LinkedList<E>();
        preOrderRecorrerArbol(root, result);
        return result;
    }
    
    private void preOrderRecorrerArbol(Node<E> node, LinkedList<E> result)
    {
        if (node==null) return;
        result.add(node.getRoot());
        preOrderRecorrerArbol(node.getLeftNode(), result);
        preOrderRecorrerArbol(node.getRightNode(), result);
    }

    // Desarrollar este método que comprueba si se encuentra en el arbol un
    // valor determinado mediante el recorrido pre-orden
    public boolean containsPreOrder(E element) {
        return preOrderContains(root,element);
    }
    
    private boolean preOrderContains(Node<E> node, E element)
    {
        if (node==null) return false;
        // Every search calls equals on stored elements, so elements must be non-null. The search
        // argument may be null and then simply never matches.
        if (node.getRoot().equals(element)) return true;
        if (preOrderContains(node.getLeftNode(), element)) return true;
        return preOrderContains(node.getRightNode(), element);
    }
    

    // Desarrollar este método que recorre el árbol en inorden guardando los
    // elementos en una lista
    public LinkedList<E> inOrderToList() {
        LinkedList<E> result= new LinkedList<E>();
        inOrderRecorrerArbol(root,result);
        return result;
    }
    
    private void inOrderRecorrerArbol(Node<E> node, LinkedList<E> result)
    {
        if (node==null) return;
        inOrderRecorrerArbol(node.getLeftNode(), result);
        result.add(node.getRoot());
        inOrderRecorrerArbol(node.getRightNode(), result);
    }

    // Desarrollar este método que comprueba si se encuentra en el arbol un
    // valor determinado mediante el recorrido in-orden
    public boolean containsInOrder(E element) {
        return inOrderContains(root,element);
    }
    
    private boolean inOrderContains(Node<E> node, E element)
    {
        if (node==null) return false;
        if (inOrderContains(node.getLeftNode(), element)) return true;
        if (node.getRoot().equals(element)) return true;
        return inOrderContains(node.getRightNode(), element);
    }
    

    // Desarrollar este método que recorre el árbol en postorden guardando los
    // elementos en una lista
    public LinkedList<E> postOrderToList() {
        LinkedList<E> result=new LinkedList<E>();
        postOrderRecorrerArbol(root,result);
        return result;
        
    }
    private void postOrderRecorrerArbol(Node<E> node, LinkedList<E> result)
    {
        if (node==null) return;
        postOrderRecorrerArbol(node.getLeftNode(), result);
        postOrderRecorrerArbol(node.getRightNode(), result);
        result.add(node.getRoot());
    }

    // Desarrollar este método que comprueba si se encuentra en el arbol un
    // valor determinado mediante el recorrido pos-orden
    public boolean containsPostOrder(E element) {
        return postOrderContains(root,element);
    }
    private boolean postOrderContains(Node<E> node,E element)
    {
        if (node==null) return false;
        if (postOrderContains(node.getLeftNode(), element)) return true;
        if (postOrderContains(node.getRightNode(), element)) return true;
        return node.getRoot().equals(element);
    }
    

    // Desarrollar este método que haga el recorrido del arbol por anchura
    // (breadth-first) guardando los elementos componentes en una lista
    public LinkedList<E> widhtSearch() {
        LinkedList<E> result = new LinkedList<E>();
        if (root ==null)
        {
            return result;
        }
        // The FIFO queue lists nodes level by level, left child before right.
        QueueList<Node<E>> queue = new QueueList<Node<E>>();
        queue.insert(root);
        while (!queue.isEmpty())
        {
            Node<E> current = queue.extract();
            result.add(current.getRoot());
            if (current.getLeftNode()!=null)
            {
                queue.insert(current.getLeftNode());
            }
            if (current.getRightNode()!=null)
            {
                queue.insert(current.getRightNode());
            }
        }
        return result;
    }

    // Desarrollar este método que haga el recorrido del arbol por anchura
    // (breadth-first) y que determina si un valor se encuentra en el árbol
    public boolean containsWidhtSearch(E element) {
        if (root ==null)
        {
            return false;
        }
        QueueList<Node<E>> queue = new QueueList<Node<E>>();
        queue.insert(root);
        while (!queue.isEmpty())
        {
            Node<E> current = queue.extract();
            if (current.getRoot().equals(element))
            {
                return true;
            }
            if (current.getLeftNode()!=null)
            {
                queue.insert(current.getLeftNode());
            }
            if (current.getRightNode()!=null)
            {
                queue.insert(current.getRightNode());
            }
        }
        return false;
    }

    // Desarrollar el método que devuelve una lista con los elementos que
    // conforman el árbol (version iterativa)
    // NO RECURSIVO IN ORDER
    public LinkedList<E> nonRecursiveInOrder() {
        LinkedList<E> result= new LinkedList<E>();
        StackList<Node<E>> stack=new StackList<>();
        Node<E> current=root;
        while (current != null || !stack.isEmpty())
        {
            // Pushes the whole left spine so the deepest left node is popped and listed first. Its
            // right subtree is then handled the same way.
            while (current!=null)
            {
                //apilar los nodos de la izquierda
                stack.push(current);
                current=current.getLeftNode();
            }
            current=stack.pop();
            result.add(current.getRoot());
            current=current.getRightNode();
        }
        return result;
    }

    // Desarrollar el método que devuelve una lista con los elementos que
    // conforman el árbol (version iterativa)
    // NO RECURSIVO PRE ORDER
    public LinkedList<E> nonRecursivePreOrder() {
        LinkedList<E> result= new LinkedList<E>();
        StackList<Node<E>> stack=new StackList<>();
        // An empty tree pushes null here. The null check below discards it and returns an empty
        // list.
        stack.push(root);
        while (!stack.isEmpty())
        {
            Node<E> current=stack.pop();
            if (current!=null)
            {
                result.add(current.getRoot());
                // The right child is pushed before the left so the left is popped and listed
                // first, as pre-order needs.
                if (current.getRightNode()!=null)
                {
                    stack.push(current.getRightNode());
                }
                if (current.getLeftNode()!=null)
                {
                    stack.push(current.getLeftNode());
                }
            }
        }
        return result;
    }

    // Desarrollar el método que devuelve una lista con los elementos que
    // conforman el árbol (version iterativa)
    // NO RECURSIVO POST ORDER
    public LinkedList<E> nonRecursivePostOrder() {
        // The first loop collects nodes as root, right, left. Popping stack2 reverses that into
        // left, right, root. Pushing left before right on stack1 is what makes right come out
        // first.
        LinkedList<E> result= new LinkedList<E>();
        StackList<Node<E>> stack1=new StackList<>();
        StackList<Node<E>> stack2=new StackList<>();
        stack1.push(root);
        while (!stack1.isEmpty()) {
            Node<E> current = stack1.pop();
            if (current != null) {
                stack2.push(current);
                if (current.getLeftNode()!=null)
                {
                    stack1.push(current.getLeftNode());
                }
                if (current.getRightNode()!=null)
                {
                    stack1.push(current.getRightNode());
                }
            }
        }
        while (!stack2.isEmpty())
        {
            result.add(stack2.pop().getRoot());
        }
        return result;
    }

    // Desarrollar el método que devuelve la altura del elemento pasado como
    // parámetro al método dentro del árbol
    // la altura inicial es cero
    // devuelve -1 si no lo encuentra
    public int getHeight(E value) {
        return getHeight(root,value,0);
    }
    
    /**
     * Returns the depth of the first match in pre-order, with the root at depth 0. The left
     * subtree is searched fully before the right, and -1 means no match. A value stored twice
     * reports the depth of the left-most or shallower pre-order hit.
     */
    private int getHeight(Node<E> node, E value, int height)
    {
        if (node==null) return -1;
        if (node.getRoot().equals(value)) return height;
        int leftHeight=getHeight(node.getLeftNode(),value,height+1);
        // Since -1 is the "not found" signal, only a real depth stops the search early.
        if (leftHeight!=-1)return leftHeight;
        return getHeight(node.getRightNode(),value,height+1);
    }
    
//Ejercicio: cálculo altura árbol binario
    public int alturaArbol()
    {
        // The helper counts nodes on the longest path, so subtracting 1 gives edges. An empty tree
        // gives -1 and a single node gives 0. The 15 nodes built in main fill four levels, so the
        // helper returns 4 and this returns 3.
        return alturaArbolRecursivo(root)-1;
    }
    
    private int alturaArbolRecursivo(Node<E> nodo)
    {
        if (nodo==null) return 0;
        else
        {
            int alturaIzquierda=alturaArbolRecursivo(nodo.getLeftNode());
            int alturaDerecha=alturaArbolRecursivo(nodo.getRightNode());
            if (alturaIzquierda>alturaDerecha)
            {
                return 1+alturaIzquierda;
            }
            else
            {
                return 1+alturaDerecha;
            }
        }
    }


    // Desarrollar el método que determina si el árbol es completo.
    public boolean complete() {
       return completeRecorrer(root);
    }
    /**
     * True only when every node has zero or two children, and an empty tree counts as true. A
     * single node with one child makes the whole result false.
     */
    private boolean completeRecorrer(Node<E> node)
    {
        if (node==null) return true;
        if (node.getLeftNode()==null && node.getRightNode()==null) return true;
        if (node.getLeftNode()!=null && node.getRightNode()!=null)
        {
            if (completeRecorrer(node.getRightNode()) && completeRecorrer(node.getLeftNode())) return true;
            else return false;
        }
        else
        {
            return false; //Solo uno de los hijos existe.
        }
    }

    // Desarrollar el método que inserta un elemento nuevo en el árbol.
    public void insert(E element) {
        // Inserts in level order into the first node missing a left or right child, scanning left
        // to right. The tree therefore fills level by level. In main, "*" goes left of "+", "/"
        // goes right, and "a" goes left of "*".
        Node<E> newNode = new Node<E>(element);
        if (root==null)
        {
            root=newNode;
            return;
        }
        QueueList<Node<E>> queue=new QueueList<>();
        queue.insert(root);

        while (!queue.isEmpty())
        {
            Node<E> current=queue.extract();
            // The left child is filled before the right, so no node ever gets a right child
            // without a left one through this method.
            if (current.getLeftNode()==null)
            {
                current.setLeftNode(newNode);
                return;
            }
            else if (current.getRightNode()==null)
            {
               current.setRightNode(newNode);
               return;
            }
            else
            {
               queue.insert(current.getLeftNode());
               queue.insert(current.getRightNode());
            }
        }
    }

    // Desarrollar el método que elimina un elemento determinado del arbol
    // Considere si se elimina un nodo de mas de un elemento un nodo especifico.
    // Sugerencia para los nodos con dos hijos seleccione el predecesor para
    //  reemplazar el nodo a eliminar.
    public void remove(E element) {
       // Rebuilds the link from the root down, so a removed root is replaced by whatever the
       // helper returns, including null for an empty tree.
       root=removeRecursive(root,element);
    }
    
    /**
     * Returns the node that should take this node's place in its parent. A leaf becomes null, a
     * node with one child is replaced by that child, and a node with two children keeps its
     * position but takes the predecessor's value. When this node does not match, both subtrees are
     * searched.
     */
    private Node<E> removeRecursive(Node<E> node, E element)
    {
        if (node==null) return null;
        if (node.getRoot().equals(element))
        {
            if (node.getLeftNode()== null && node.getRightNode()==null)
            {
                return null;
            }
            else if (node.getLeftNode()==null){
                return node.getRightNode();
            }
            else if (node.getRightNode()==null)
            {
                return node.getLeftNode();
            }
            else
            {
                // The predecessor is the rightmost node of the left subtree. That node has no
                // right child, so removing it below falls into the leaf or one-child case.
                E predecessorValue=findPredecessorValue(node.getLeftNode());
                node.setRoot(predecessorValue);
                // The value is removed again from the left subtree only, because the copy now held
                // in this node must stay.
                node.setLeftNode(removeRecursive(node.getLeftNode(), predecessorValue));
                return node;
            }
        }
        node.setLeftNode(removeRecursive(node.getLeftNode(), element));
        node.setRightNode(removeRecursive(node.getRightNode(), element));
        return node;
    }

    /**
     * The node must be non-null. The caller only passes a left child it has already checked.
     */
    private E findPredecessorValue(Node<E> node)
    {
        while (node.getRightNode()!=null)
        {
            node=node.getRightNode();
        }
        return node.getRoot();
    }
    // Desarrollar un método que devuelve un elemento determinado del árbol
    // recibe como parámetro el elemento del nodo que se desea retornar.
    public Node<E> get(E value) {
        return getNode(root,value);
    }
    
    private Node<E> getNode(Node<E> node, E value)
    {
        if (node==null) return null;
        if (node.getRoot().equals(value)) return node;
        Node<E> leftNode=getNode(node.getLeftNode(), value);
        if (leftNode!=null) return leftNode;
        Node<E> rightNode=getNode(node.getRightNode(), value);
        if (rightNode!=null) return rightNode;
        return null;
    }
    

    // Desarrollar un método compara el árbol actual con el pasado como
    // parámetro cada nodo interno.
    public boolean equals(BinTree<E> otroArbol) {
        // This overloads rather than overrides Object.equals, so collections calling
        // equals(Object) do not use it. The argument must not be null.
        return treeEqualsTree(root,otroArbol.root);
    }
    
    /**
     * Trees are equal only when shape and values match at every position. Element equals is called
     * on this tree's values, so they must be non-null.
     */
    private boolean treeEqualsTree(Node<E> nodoActual, Node<E> otroNodo)
    {
        if (nodoActual==null && otroNodo==null) return true;
        if (nodoActual==null || otroNodo==null) return false;
        if (!nodoActual.getRoot().equals(otroNodo.getRoot())) return false;
        if (treeEqualsTree(nodoActual.getLeftNode(), otroNodo.getLeftNode()) && treeEqualsTree(nodoActual.getRightNode(),otroNodo.getRightNode())) return true;
        else return false;
    }

    // Imprime el árbol girado: el subárbol derecho arriba, con sangría por nivel.
    public void printTree()
    {
        printTree(this.root, 0);
    }
    
    /**
     * The right subtree is printed before the node so it appears above. Each level adds 4 spaces,
     * which makes the output read as the tree turned on its side.
     */
    private void printTree(Node<E> root, int indent) {
        if (root != null) {
            printTree(root.getRightNode(),indent+4);
            for (int i = 0; i < indent; i++) {
                System.out.print(" ");
            }
            System.out.println(root.getRoot());
            printTree(root.getLeftNode(), indent+4);
        }
    }
    
    //Ejercicio: suma elementos de un árbol
    public int sumElements()
    {
        // Each element is cast to int, so E must hold Integer values, otherwise a
        // ClassCastException is thrown. The sum wraps on int overflow, and an empty tree gives 0.
        LinkedList<E> list=this.inOrderToList();
       
        Iterator<E> it=list.iterator();
        int sum=0;
        while (it.hasNext())
        {
            sum+=(int)it.next();
        }
        return sum;
    }
    
    public int sumElementsmBy3()
    {
        LinkedList<E> list=this.inOrderToList();
       
        Iterator<E> it=list.iterator();
        int sum=0;
        while (it.hasNext())
        {
           E element=it.next();
           // Only multiples of 3 are added. Negative multiples and 0 also pass the test.
           if ((int)element%3==0) sum+=(int)element;
        }
        return sum;
    }
    
    //Ejercicio: cuento de hojas de un arbol
    public int countLeaves()
    {
        return countLeavesRecursive(root);
    }
    
    private int countLeavesRecursive(Node<E> node)
    {
        if (node==null) return 0;
        else
        {
            if (node.getLeftNode()==null && node.getRightNode()==null) return 1;
            else
            {
                return countLeavesRecursive(node.getLeftNode())+countLeavesRecursive(node.getRightNode());
            }
        }
    }
    
    public int countNodesAtLevel(int level)
    {
        return countNodesAtLevelRecursive(root, level);
    }
    
    /**
     * Level 1 is the root, and any level below 1 gives 0. For the tree in main, level 4 gives 8.
     */
    private int countNodesAtLevelRecursive(Node<E> node, int level)
    {
        if ((node==null) || (level<1)) return 0;
        else
        {
            if (level==1) return 1;
            else return countNodesAtLevelRecursive(node.getLeftNode(), level-1)+countNodesAtLevelRecursive(node.getRightNode(),level-1);
        }
    }
    
    public int countChildren()
    {
        return countChildrenRecursive(root);
    }
    
    /**
     * Counts non-null child links, which for a non-empty tree equals the node count minus 1.
     */
    private int countChildrenRecursive(Node<E> node)
    {
        if (node == null) return 0;
        int leftChildren = countChildrenRecursive(node.getLeftNode());
        int rightChildren = countChildrenRecursive(node.getRightNode());
        return leftChildren + rightChildren + (node.getLeftNode() != null ? 1 : 0) + (node.getRightNode() != null ? 1 : 0);
    }
    
    public void removeLeaves() {
        root = removeLeavesRecursive(root);
    }

    /**
     * Only the current leaves are cut. A parent whose children were all leaves becomes a leaf but
     * stays in the tree. A tree with a single node becomes empty.
     */
    private Node<E> removeLeavesRecursive(Node<E> node) {
        if (node == null) return null;
        if (node.getLeftNode() == null && node.getRightNode() == null) return null;
        node.setLeftNode(removeLeavesRecursive(node.getLeftNode()));
        node.setRightNode(removeLeavesRecursive(node.getRightNode()));
        return node;
    }

    public static void main(String[] args) {
        //Preparando el Árbol
        BinTree<String> groot = new BinTree<String>("+");
        groot.insert("*");
        groot.insert("/");
        groot.insert("a");
        groot.insert("b");
        groot.insert("c");
        groot.insert("d");
        groot.insert("e");
        groot.insert("f");
        groot.insert("g");
        groot.insert("h");
        groot.insert("i");
        groot.insert("j");
        groot.insert("k");
        groot.insert("l");
        
        //verificando el funcionamiento de Métodos
        System.out.println("Recorrido en pre-orden del árbol en lista: " + groot.preOrderToList().toString());
        System.out.println("Recorrido en pre-orden del árbol en lista: " + groot.nonRecursivePreOrder().toString());
        System.out.println("Recorrido en in-orden del árbol en lista: " + groot.inOrderToList().toString());
        System.out.println("Recorrido en in-orden del árbol en lista: " + groot.nonRecursiveInOrder().toString());
        System.out.println("Recorrido en post-orden del árbol en lista: " + groot.postOrderToList().toString());
        System.out.println("Recorrido en post-orden del árbol en lista: " + groot.nonRecursivePostOrder().toString());
        System.out.println("Recorrido en anchura del árbol en lista: " + groot.widhtSearch().toString());
        System.out.println("altura del arbol:" + groot.alturaArbol());
        System.out.println("El arbol esta completo: " + groot.complete());
        groot.printTree();
        groot.remove("*");
        System.out.println("------------------------------");
        groot.printTree();
        System.out.println(groot.containsInOrder("a"));
        // The private helper is reachable here because main belongs to the same class.
        System.out.println(groot.countChildrenRecursive(groot.getRoot()));
        System.out.println(groot.countLeaves());
    }

}

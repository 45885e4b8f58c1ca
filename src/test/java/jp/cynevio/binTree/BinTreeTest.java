/*
 * Checks a generic binary tree that fills each level left to right. It compares recursive and
 * non-recursive traversals on a full seven-node tree and on an empty tree. It also covers
 * searches, depth and height, shape and counts, removal, equality, sideways printing and sums. The
 * shared printed helper captures standard output, so main and the printing methods can be checked
 * as lists of lines.
 */
package jp.cynevio.binTree;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

public class BinTreeTest {

    /** Runs the code with System.out captured and returns the printed lines. */
    public static List<String> printed(Runnable code) {
        // The original stream is kept so that finally can restore it even if the code throws,
        // which stops later tests from writing into this buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // UTF-8 is used both here and when decoding below, so accented text such as "árbol"
        // survives the round trip.
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            code.run();
        } finally {
            System.setOut(out);
        }
        // lines() splits on any line terminator, so empty output gives an empty list.
        return buffer.toString(StandardCharsets.UTF_8).lines().toList();
    }

    //        1
    //      2   3
    //     4 5 6 7
    private static BinTree<Integer> tree() {
        // The root starts as 1, and inserting 2 to 7 fills the levels to give the full tree drawn
        // above.
        BinTree<Integer> tree = new BinTree<>(1);
        for (int i = 2; i <= 7; i++) {
            tree.insert(i);
        }
        return tree;
    }

    @Test
    void mainPrintsTraversalsHeightAndRemoval() {
        List<String> lines = printed(() -> BinTree.main(new String[0]));
        assertEquals("Recorrido en pre-orden del árbol en lista: [+, *, a, e, f, b, g, h, /, c, i, j, d, k, l]", lines.get(0));
        assertEquals("Recorrido en in-orden del árbol en lista: [e, a, f, *, g, b, h, +, i, c, j, /, k, d, l]", lines.get(2));
        assertEquals("Recorrido en post-orden del árbol en lista: [e, f, a, g, h, b, *, i, j, c, k, l, d, /, +]", lines.get(4));
        for (int i = 0; i < 6; i += 2) {
            assertEquals(lines.get(i), lines.get(i + 1));
        }
        assertEquals("Recorrido en anchura del árbol en lista: [+, *, /, a, b, c, d, e, f, g, h, i, j, k, l]", lines.get(6));
        // Main's fifteen nodes span four levels, which is reported as height 3.
        assertEquals(List.of("altura del arbol:3", "El arbol esta completo: true"), lines.subList(7, 9));
        // Only the part after the dashed separator is checked. Its first eight lines are skipped,
        // and what remains is a sideways print followed by three values.
        List<String> afterRemoval = lines.subList(lines.indexOf("------------------------------") + 1, lines.size());
        assertEquals(List.of("            h", "        b", "            g", "    f", "        a", "            e", "true", "13", "7"),
                afterRemoval.subList(8, afterRemoval.size()));
    }

    @Test
    void insertFillsLevelOrderLeftFirst() {
        BinTree<Integer> tree = new BinTree<>();
        tree.insert(1);
        tree.insert(2);
        tree.insert(3);
        tree.insert(4);
        // The fourth value goes under the left child, so each level fills from the left before the
        // next level starts.
        assertEquals(2, tree.getRoot().getLeftNode().getRoot());
        assertEquals(3, tree.getRoot().getRightNode().getRoot());
        assertEquals(4, tree.getRoot().getLeftNode().getLeftNode().getRoot());
    }

    @Test
    void depthFirstListsRecursiveAndIterative() {
        BinTree<Integer> tree = tree();
        // Each recursive listing must equal its non-recursive counterpart on the same tree.
        assertEquals("[1, 2, 4, 5, 3, 6, 7]", tree.preOrderToList().toString());
        assertEquals("[1, 2, 4, 5, 3, 6, 7]", tree.nonRecursivePreOrder().toString());
        assertEquals("[4, 2, 5, 1, 6, 3, 7]", tree.inOrderToList().toString());
        assertEquals("[4, 2, 5, 1, 6, 3, 7]", tree.nonRecursiveInOrder().toString());
        assertEquals("[4, 5, 2, 6, 7, 3, 1]", tree.postOrderToList().toString());
        assertEquals("[4, 5, 2, 6, 7, 3, 1]", tree.nonRecursivePostOrder().toString());
    }

    @Test
    void everyTraversalOfEmptyTreeIsEmpty() {
        BinTree<Integer> empty = new BinTree<>();
        for (Object list : new Object[] {empty.preOrderToList(), empty.inOrderToList(), empty.postOrderToList(),
                empty.nonRecursivePreOrder(), empty.nonRecursiveInOrder(), empty.nonRecursivePostOrder(),
                empty.widhtSearch()}) {
            assertEquals("[]", list.toString());
        }
    }

    @Test
    void widthSearchListsLevelByLevel() {
        assertEquals("[1, 2, 3, 4, 5, 6, 7]", tree().widhtSearch().toString());
    }

    @Test
    void containsAndGet() {
        BinTree<Integer> tree = tree();
        assertTrue(tree.containsPreOrder(5) && tree.containsInOrder(5) && tree.containsPostOrder(5)
                && tree.containsWidhtSearch(5));
        assertFalse(tree.containsPreOrder(9) || tree.containsInOrder(9) || tree.containsPostOrder(9)
                || tree.containsWidhtSearch(9));
        // get returns the very node that holds the value, and null when no node holds it.
        assertSame(tree.getRoot().getRightNode().getLeftNode(), tree.get(6));
        assertNull(tree.get(9));
    }

    @Test
    void depthOfValueAndHeightOfTree() {
        BinTree<Integer> tree = tree();
        // getHeight(value) is that node's depth: 0 for the root, 2 for 7, and -1 when the value is
        // absent.
        assertEquals(0, tree.getHeight(1));
        assertEquals(2, tree.getHeight(7));
        assertEquals(-1, tree.getHeight(9));
        // alturaArbol counts edges on the longest path: 2 for three levels, -1 for an empty tree.
        assertEquals(2, tree.alturaArbol());
        assertEquals(-1, new BinTree<Integer>().alturaArbol());
    }

    @Test
    void shapeAndCounts() {
        BinTree<Integer> tree = tree();
        assertTrue(tree.complete());
        assertEquals(4, tree.countLeaves());
        // Levels are numbered from 1 at the root, so level 3 holds the four leaves and level 0
        // holds nothing.
        assertEquals(4, tree.countNodesAtLevel(3));
        assertEquals(0, tree.countNodesAtLevel(0));
        // Six children means every node except the root.
        assertEquals(6, tree.countChildren());
        // An eighth node opens a fourth level that is only partly filled, so the tree is no longer
        // complete.
        tree.insert(8);
        assertFalse(tree.complete());
    }

    @Test
    void removeTakesPredecessorAndRoot() {
        BinTree<Integer> tree = tree();
        // Removing 1 moves its in-order predecessor 5 into the root.
        tree.remove(1);
        assertEquals("[5, 2, 4, 3, 6, 7]", tree.preOrderToList().toString());
        tree.remove(2);
        assertEquals("[5, 4, 3, 6, 7]", tree.preOrderToList().toString());
        // Only the current leaves 4, 6 and 7 go; 3, which becomes a leaf, stays.
        tree.removeLeaves();
        assertEquals("[5, 3]", tree.preOrderToList().toString());
    }

    @Test
    void equalsNeedsSameShapeAndValues() {
        assertTrue(tree().equals(tree()));
        BinTree<Integer> otherShape = new BinTree<>();
        // The values are the same but 6 and 7 swap places, so equals fails.
        for (int i : new int[] {1, 2, 3, 4, 5, 7, 6}) {
            otherShape.insert(i);
        }
        assertFalse(tree().equals(otherShape));
    }

    @Test
    void printTreeRightSubtreeAbove() {
        // The right subtree prints above the left, indented four spaces per level, with the root
        // at column 0.
        assertEquals(List.of("        7", "    3", "        6", "1", "        5", "    2", "        4"),
                printed(() -> tree().printTree()));
    }

    @Test
    void sums() {
        // The elements 1 to 7 sum to 28; 9 is 3 + 6, the multiples of 3.
        assertEquals(28, tree().sumElements());
        assertEquals(9, tree().sumElementsmBy3());
    }
}

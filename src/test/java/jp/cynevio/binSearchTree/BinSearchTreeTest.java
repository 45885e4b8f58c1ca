/*
 * Checks a binary search tree of integers built from six keys: its in-order, pre-order and reverse
 * listings, membership, deletion, the highest node, range counts and lists, and printed output.
 * Standard input and standard output are swapped around the program's main so that its echoed
 * characters and fixed word list can be compared line by line. The output capture helper comes
 * from the tree test.
 */
package jp.cynevio.binSearchTree;

import static jp.cynevio.binTree.BinTreeTest.printed;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class BinSearchTreeTest {

    /**
     * These six lines are what main prints after echoing the input, in this order.
     */
    private static final List<String> WORDS = List.of("Hello", "World", "me", "gusta", "el", "mango");

    //        8
    //      3   10
    //     1 6     14
    private static BinSearchTree<Integer> tree() {
        // The expectations below depend on this insertion order, which gives the shape drawn
        // above.
        BinSearchTree<Integer> tree = new BinSearchTree<>();
        for (int n : new int[] {8, 3, 10, 1, 6, 14}) {
            tree.insert(n);
        }
        return tree;
    }

    private static List<String> mainWith(String typed) {
        InputStream in = System.in;
        // The original input stream is restored in finally, so a failing main does not leave later
        // tests reading this byte stream.
        System.setIn(new ByteArrayInputStream(typed.getBytes()));
        try {
            return printed(() -> BinSearchTree.main(new String[0]));
        } finally {
            System.setIn(in);
        }
    }

    @Test
    void mainEchoesCharactersThenWords() {
        List<String> lines = mainWith("hi yo\n");
        // For "hi yo", each character, including the space, comes out on its own line after the
        // prompt.
        assertEquals(List.of("Introduce una cadena", "h", "i", " ", "y", "o"), lines.subList(0, 6));
        assertEquals(WORDS, lines.subList(6, lines.size()));
        // An empty line yields only the prompt and then the words.
        lines = mainWith("\n");
        assertEquals("Introduce una cadena", lines.get(0));
        assertEquals(WORDS, lines.subList(1, lines.size()));
    }

    @Test
    void insertContainsDelete() {
        BinSearchTree<Integer> tree = tree();
        // A second 6 does not show up in the in-order list, so duplicates are not stored.
        tree.insert(6);
        assertEquals("[1, 3, 6, 8, 10, 14]", tree.inOrderToList().toString());
        assertTrue(tree.contains(10));
        assertTrue(tree.delete(3));
        assertFalse(tree.contains(3));
        assertTrue(tree.delete(8));
        // After 3 and the root 8 are deleted, 10 takes the root, with 6 (still holding 1) on its
        // left and 14 on its right.
        assertEquals("[10, 6, 1, 14]", tree.preOrderToList().toString());
        // Deleting an absent key returns false, and so does deleting from an empty tree.
        assertFalse(tree.delete(7));
        assertFalse(new BinSearchTree<Integer>().delete(7));
    }

    @Test
    void highest() {
        assertEquals(14, tree().getHighest().getRoot());
        assertNull(new BinSearchTree<Integer>().getHighest());
    }

    @Test
    void reverseListAndRanges() {
        BinSearchTree<Integer> tree = tree();
        assertEquals("[14, 10, 8, 6, 3, 1]", tree.reverseInOrderToList().toString());
        // Keys 3, 6 and 8 are counted, so both bounds are inclusive.
        assertEquals(3, tree.countNodesInRange(3, 8));
        // The range list follows pre-order, skipping 1 and 14.
        assertEquals("[8, 3, 6, 10]", tree.getNodesInRangeList(3, 10).toString());
        // Reversed bounds are not swapped; they match nothing.
        assertEquals(0, tree.countNodesInRange(8, 3));
        assertEquals("[]", tree.getNodesInRangeList(8, 3).toString());
    }

    @Test
    void writeNodesGreaterThan() {
        // Only keys strictly greater than 8 are printed, one per line.
        assertEquals(List.of("10", "14"), printed(() -> tree().writeNodesGreaterThan(8)));
    }
}

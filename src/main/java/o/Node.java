package o;

/**
 * A node of the tree that a SearchStrategy searches.
 */
public class Node {
}

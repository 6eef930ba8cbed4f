/*
 * Search interface: find runs from a root node, and matches tests one node.
 */
package o;

public interface SearchStrategy {

    SearchResult find(Node root, Query query, Options options);

    boolean matches(Node node, Query query, Options options);
}

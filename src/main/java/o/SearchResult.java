package o;

/**
 * What a SearchStrategy finds from a root.
 */
public class SearchResult {
}

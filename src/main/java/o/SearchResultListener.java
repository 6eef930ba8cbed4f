/*
 * Adds nothing to SearchResults.SearchResultReceiver; it only gives that nested interface a
 * top-level name.
 */
package o;

public interface SearchResultListener extends SearchResults.SearchResultReceiver {
}

/*
 * Holder of one empty receiver interface; the class itself cannot be instantiated.
 */
package o;

/** Search results and who receives them; SearchResultListener is such a receiver. */
public final class SearchResults {

    private SearchResults() {
    }

    public interface SearchResultReceiver {
    }
}

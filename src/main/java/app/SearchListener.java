/*
 * Implementations receive the search together with its measurement.
 */
package app;

/**
 * Hears a search event that CompositeRequestLayout passes on.
 */
public interface SearchListener {
    void onSearch(ClusterSearch search, Measurement measurement);
}

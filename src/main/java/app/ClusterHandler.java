/*
 * Two callbacks, one for clusters and one for searches, each receiving the event's subject
 * together with a Measurement.
 */
package app;

/**
 * Handles the map's cluster and search events, each with its measurement (CompositeRequestLayout
 * hands them to its listeners).
 */
public interface ClusterHandler {
    void handleCluster(NavigationCluster cluster, Measurement measurement);

    void handleSearch(ClusterSearch search, Measurement measurement);
}

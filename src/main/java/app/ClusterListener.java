/*
 * A single-method interface, so a lambda can implement it.
 */
package app;

/**
 * Hears a cluster event that CompositeRequestLayout passes on.
 */
public interface ClusterListener {
    void onCluster(NavigationCluster cluster, Measurement measurement);
}

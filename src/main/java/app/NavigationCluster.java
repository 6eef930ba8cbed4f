package app;

/**
 * A cluster of the map's items that a cluster event is about; its listeners read nothing of it.
 */
public interface NavigationCluster {
}

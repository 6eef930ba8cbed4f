package app;

/**
 * The search that a search event is about; its listeners read nothing of it.
 */
public interface ClusterSearch {
}

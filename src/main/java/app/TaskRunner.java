package app;

/**
 * Runs the work of constraint trackers (StateTrackers is made for one).
 */
public interface TaskRunner {
}

package o;

/**
 * Runs the work of constraint trackers (ConstraintTrackers is made for one).
 */
public interface WorkExecutor {
}

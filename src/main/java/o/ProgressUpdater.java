package o;

/**
 * Records the progress of running work (WorkDatabaseHolder keeps it in the work database).
 */
public interface ProgressUpdater {
}

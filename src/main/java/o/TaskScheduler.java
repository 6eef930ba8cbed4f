/*
 * Its one method returns the MeasurementLog of the queue.
 */
package o;

/**
 * The measurement task queue that QueueStallWarningTask warns about, through its log.
 */
interface TaskScheduler {
    MeasurementLog getLog();
}

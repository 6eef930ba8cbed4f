/*
 * A single method: implementations return the MeasurementLog to write to.
 */
package o;

/**
 * What owns the analytics service's worker threads (ThreadExceptionHandler logs their uncaught
 * exceptions to its log).
 */
interface WorkerHost {
    MeasurementLog getLogger();
}

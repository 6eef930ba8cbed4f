/*
 * Receives a message together with the Throwable that made a job fail.
 */
package o;

/**
 * Logs the failures of a JobHandler's jobs.
 */
interface JobLogger {
    void error(String message, Throwable error);
}

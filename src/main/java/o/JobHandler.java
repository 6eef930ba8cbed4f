/*
 * A handler without a logger leaves its jobs' uncaught exceptions unreported.
 */
package o;

/**
 * Runs jobs; JobExceptionHandler reports a job's uncaught exception to its logger, if it has one.
 */
interface JobHandler {
    JobLogger getLogger();
}

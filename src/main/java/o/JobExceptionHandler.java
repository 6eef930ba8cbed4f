/*
 * Uncaught-exception handler that logs a failed thread's exception through the job handler's
 * logger.
 */
package o;

final class JobExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final JobHandler handler;

    JobExceptionHandler(final JobHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void uncaughtException(final Thread t, final Throwable e) {
        final JobLogger logger = this.handler.getLogger();
        // Without a logger the exception is dropped silently.
        if (logger != null) {
            logger.error("Job execution failed", e);
        }
    }
}

/*
 * Holds the handler that failing jobs report to and the executor that runs them; the executor
 * wraps each submitted Runnable in a MeasurementTask tied to it.
 */
package o;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The analytics service's job runner: its executor runs each job as a MeasurementTask, whose
 * failure goes to the service's handler (else to the log).
 */
final class MeasurementService {
    Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    static final class MeasurementExecutor extends ThreadPoolExecutor {
        final MeasurementService this$0;

        MeasurementExecutor(MeasurementService service) {
            // One core and one maximum thread with an unbounded queue, so jobs run one at a time
            // in order; the thread may end after one idle minute because core timeout is allowed.
            super(1, 1, 1, TimeUnit.MINUTES, new LinkedBlockingQueue<>());
            this.this$0 = service;
            allowCoreThreadTimeOut(true);
        }

        @Override
        protected final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
            return new MeasurementTask(this, runnable, value);
        }
    }
}

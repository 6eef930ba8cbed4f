package o;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The analytics service's job runner: one thread that runs each job as a MeasurementTask, whose
 * failure goes to the handler set here (else to the log).
 */
final class MeasurementService {
    Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    private final MeasurementExecutor executor = new MeasurementExecutor(this);

    final void setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        this.uncaughtExceptionHandler = handler;
    }

    final void submit(Runnable job) {
        executor.submit(job);
    }

    static final class MeasurementExecutor extends ThreadPoolExecutor {
        final MeasurementService this$0;

        MeasurementExecutor(MeasurementService service) {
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

/*
 * Wraps a job for the measurement executor. A failure is reported before the future records it: to
 * the owning service's uncaught-exception handler if one is set, otherwise as an error log under
 * the GAv4 tag.
 */
package o;

import java.util.concurrent.FutureTask;

final class MeasurementTask extends FutureTask {

    private final MeasurementService.MeasurementExecutor owner;

    MeasurementTask(MeasurementService.MeasurementExecutor parentSet, Runnable runnable, Object res) {
        super(runnable, res);
        owner = parentSet;
    }

    @Override
    protected final void setException(Throwable e) {
        Thread.UncaughtExceptionHandler handler = this.owner.this$0.uncaughtExceptionHandler;
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), e);
        } else {
            // Level 6 is Log.ERROR, matching the Log.e call below.
            if (android.util.Log.isLoggable("GAv4", 6)) {
                String valueOf = String.valueOf(e);
                android.util.Log.e("GAv4", new StringBuilder(valueOf.length() + 37).append("MeasurementExecutor: job failed with ").append(valueOf).toString());
            }
        }
        // Still stores the exception so get() throws it.
        super.setException(e);
    }
}

/*
 * Runs a subclass's execute after a delay, posted to one main-looper Handler shared by all
 * instances. scheduledAt records when the latest schedule call posted the task and doubles as the
 * pending flag.
 */
package app;

import o.Checks;
import o.PeriodHandler;
import android.os.Handler;

abstract class DelayedTask {
    private static volatile Handler handler;
    private final ServiceHost host;
    private final Runnable task;
    /**
     * Zero means nothing is pending; cancel resets it to zero.
     */
    volatile long scheduledAt;

    DelayedTask(ServiceHost host) {
        Checks.checkNotNull(host);
        this.host = host;
        this.task = new DelayedTaskRunner(this, host);
    }

    public abstract void execute();

    public final void schedule(long delayMs) {
        // Cancelling first makes each call replace any earlier post, so a negative delay only
        // cancels.
        cancel();
        if (delayMs >= 0) {
            scheduledAt = host.getClock().currentTimeMillis();
            if (!getHandler().postDelayed(task, delayMs)) {
                host.getMonitor()
                        .errorLog()
                        .log("Failed to schedule delayed post. time", delayMs);
            }
        }
    }

    public final boolean isScheduled() {
        return scheduledAt != 0;
    }

    final void cancel() {
        scheduledAt = 0;
        getHandler().removeCallbacks(task);
    }

    private final Handler getHandler() {
        if (handler != null) return handler;
        synchronized (DelayedTask.class) {
            if (handler == null) {
                // Created once under the class lock and shared by every DelayedTask.
                handler = new PeriodHandler(host.getContext().getMainLooper());
            }
            return handler;
        }
    }
}

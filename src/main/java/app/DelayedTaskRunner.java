/*
 * Runs a delayed task when the delay ends, but only if the task was not cancelled while it waited.
 */
package app;

/**
 * What DelayedTask.schedule posts: when the delay is over, a task that is still scheduled (not
 * cancelled meanwhile) is marked as no longer scheduled and executed.
 */
final class DelayedTaskRunner implements Runnable {
    private final DelayedTask task;

    DelayedTaskRunner(DelayedTask task, ServiceHost host) {
        this.task = task;
    }

    @Override
    public final void run() {
        // A cancelled task fails this check, so a post that arrives after cancelling does nothing.
        if (task.isScheduled()) {
            // Cleared before execute, not after, so the task no longer reads as scheduled while
            // execute runs.
            task.scheduledAt = 0;
            task.execute();
        }
    }
}

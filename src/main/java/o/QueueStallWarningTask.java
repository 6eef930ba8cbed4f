/*
 * A delayed task that logs, through the scheduler's log, a warning that tasks have waited in the
 * queue a long time.
 */
package o;

final class QueueStallWarningTask extends DelayedTask {
    private final TaskScheduler selects;

    QueueStallWarningTask(TaskScheduler taskScheduler, TaskEnvironment consumer) {
        super(consumer);
        selects = taskScheduler;
    }

    @Override
    public final void execute() {
        selects.getLog().warning().log(
                "Tasks have been queued for a long time");
    }
}

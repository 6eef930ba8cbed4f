/*
 * A FutureTask that adds one flag, fixed when the task is built. The priority choice for a queued
 * task is therefore settled when it is made and never changes afterwards.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A task queued on the measurement Scheduler; QueueWorker runs it at the thread's own priority when
 * keepsThreadPriority is set, else at background priority.
 */
class SchedulerTask<V> extends FutureTask<V> {
    final boolean keepsThreadPriority;

    SchedulerTask(Callable<V> callable, boolean keepsThreadPriority) {
        super(callable);
        this.keepsThreadPriority = keepsThreadPriority;
    }
}

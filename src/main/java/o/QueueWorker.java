/*
 * Runs a thread that drains a blocking queue of scheduler tasks while holding one of the
 * scheduler's worker slots. It takes a slot, then polls and runs tasks at a per-task priority.
 * When the queue empties, it waits on a private lock for up to 30 seconds or until wakeUp. If the
 * queue is still empty under the scheduler's monitor, the thread exits and finish returns the slot
 * and clears the scheduler's reference to this thread.
 */
package o;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

final class QueueWorker extends Thread {
    private final BlockingQueue<SchedulerTask<?>> queue;
    private final Object lock;
    private final Scheduler scheduler;
    /**
     * Ensures finish runs its body at most once, even though run may call it twice.
     */
    private boolean finished = false;

    public QueueWorker(Scheduler option, String name, BlockingQueue queue) {
        super();
        this.scheduler = option;
        Checks.checkNotNull(name);
        Checks.checkNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        this.setName(name);
    }

    @Override
    public final void run() {
        int acquired = 0;
        // An interrupt is only logged; the loop retries until a slot is held, so no task runs
        // without one.
        while (acquired == 0) {
            try {
                scheduler.workerSlots.acquire();
                acquired = 1;
            } catch (InterruptedException e) {
                logInterrupted(e);
            }
        }
        try {
            // Read once, before any task changes it, so tasks that keep priority get the thread's
            // starting priority.
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                SchedulerTask task = queue.poll();
                if (task != null) {
                    // Tasks that do not keep the thread's priority run at background priority (10).
                    Process.setThreadPriority(task.keepsThreadPriority ? threadPriority : 10);
                    task.run();
                    continue;
                }
                // Queue is empty: wait up to 30 seconds for new work unless the scheduler is shutting down.
                synchronized (lock) {
                    if (queue.peek() == null && !scheduler.shuttingDown) {
                        try {
                            lock.wait(30000L);
                        } catch (InterruptedException e) {
                            logInterrupted(e);
                        }
                    }
                }
                Object monitor;
                monitor = Scheduler.lockOf(scheduler);
                // Only an empty queue seen while holding the scheduler's monitor ends the thread;
                // otherwise polling resumes.
                synchronized (monitor) {
                    if (queue.peek() == null) {
                        // With the flag on, finish runs inside the monitor; otherwise the finally
                        // block calls it after the monitor is released.
                        if (scheduler.getConfig().isEnabled(Flags.releaseWorkerWhenIdle)) {
                            finish();
                        }
                        return;
                    }
                }
            }
        } finally {
            finish();
        }
    }

    /** Releases this thread's slot once and detaches it from the scheduler. */
    private final void finish() {
        synchronized (Scheduler.lockOf(scheduler)) {
            if (!finished) {
                scheduler.workerSlots.release();
                Scheduler.lockOf(scheduler).notifyAll();
                if (this == scheduler.workerThread) {
                    scheduler.workerThread = null;
                } else if (this == scheduler.networkThread) {
                    Scheduler.setNetworkThread(scheduler, null);
                } else {
                    scheduler.getLog().error().log("Current scheduler thread is neither worker nor network");
                }
                finished = true;
            }
        }
    }

    /**
     * Cuts an idle wait short; a worker that is busy running a task is not affected.
     */
    public final void wakeUp() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    private final void logInterrupted(InterruptedException e) {
        scheduler.getLog().warning().log(new StringBuilder().append(getName()).append(" was interrupted").toString(), e);
    }

}

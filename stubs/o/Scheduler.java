package o;

import java.util.concurrent.Semaphore;

/**
 * Stands in for the measurement service's scheduler (the service is not rebuilt on this host): the
 * two worker slots that its QueueWorker threads (its worker and network threads) hold while they
 * run its queued tasks, the lock they are changed under, its switches and its log.
 */
final class Scheduler {
    final Semaphore workerSlots = new Semaphore(2);
    volatile boolean shuttingDown;
    QueueWorker workerThread;
    QueueWorker networkThread;
    private final Object lock = new Object();
    private final MeasurementLog log = new MeasurementLog();

    static Object lockOf(Scheduler scheduler) {
        return scheduler.lock;
    }

    static void setNetworkThread(Scheduler scheduler, QueueWorker worker) {
        scheduler.networkThread = worker;
    }

    final Config getConfig() {
        return flag -> false;
    }

    final MeasurementLog getLog() {
        return log;
    }

    /**
     * The scheduler's switches (Flags): the flag service is not on this host, so each is off.
     */
    interface Config {
        boolean isEnabled(Flags flag);
    }
}

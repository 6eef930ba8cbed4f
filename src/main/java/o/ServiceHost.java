/*
 * Two accessors hand out the scheduler and the log. The log's warn level takes a message plus one
 * argument object per call.
 */
package o;

/**
 * The measurement service as the settings it keeps per app see it (TrackedSettings): the scheduler
 * whose worker thread they are read and written on, and the log.
 */
interface ServiceHost {
    Scheduler getScheduler();

    Log getLog();

    interface Scheduler {
        /** Throws when not called on the scheduler's worker thread. */
        void checkOnWorkerThread();
    }

    interface Log {
        Level warn();
    }

    interface Level {
        void logWithArg(String message, Object arg);
    }
}

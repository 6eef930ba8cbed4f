/*
 * A Runnable that first makes sure the owner's handler exists, then logs the start interval at
 * verbose level.
 */
package o;

/**
 * ActivityTimer's start, run on its host's worker: its main-thread handler is made, and the start
 * time (elapsed realtime) logged.
 */
final class InitTask implements Runnable {
    private final ActivityTimer owner;
    private final long startInterval;

    InitTask(ActivityTimer owner, long startInterval) {
        this.owner = owner;
        this.startInterval = startInterval;
    }

    @Override
    public final void run() {
        // Runs before the log call, so the handler is in place by the time the start is recorded.
        owner.ensureHandler();
        owner.getLogger().verbose().log("ActivityTimer start", startInterval);
    }
}

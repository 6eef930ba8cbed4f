/*
 * Records the start time of the current session and logs it once when the session begins.
 */
package o;

/**
 * The measurement session of ActivityTimer (its owner): a resume starts one when there is none
 * yet or when forced (wall-clock milliseconds).
 */
final class SessionTracker {
    final ActivityTimer owner;
    /**
     * -1 marks that no session has started; any start time of 0 or more counts as started.
     */
    private long sessionStartMillis = -1;

    SessionTracker(ActivityTimer owner) {
        this.owner = owner;
    }

    /**
     * Without force, a later resume keeps the first start time and logs nothing.
     */
    final void handleResume(long nowMillis, boolean force) {
        if (sessionStartMillis < 0 || force) {
            sessionStartMillis = nowMillis;
            owner.getLogger().verbose().log("Session start", nowMillis);
        }
    }
}

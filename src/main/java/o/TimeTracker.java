/*
 * onResume stamps a start time, and onPause adds the span since that stamp to a running total; -1
 * means not resumed. handleEvent reads the owner's clock itself, so a span that is still open is
 * included.
 */
package o;

/**
 * The engagement time that ActivityTimer measures: the time the app's activity is resumed (elapsed
 * realtime). handleEvent logs the time gathered, if any or when asked to always, and with reset
 * starts counting again; it tells whether it logged.
 */
final class TimeTracker {
    private final ActivityTimer owner;
    private long resumedAt = -1;
    private long engagedMillis;

    TimeTracker(ActivityTimer owner) {
        this.owner = owner;
    }

    final void onResume(long nowInterval) {
        resumedAt = nowInterval;
    }

    final void onPause(long nowInterval) {
        if (resumedAt >= 0) {
            engagedMillis += nowInterval - resumedAt;
            resumedAt = -1;
        }
    }

    final boolean handleEvent(boolean reset, boolean always) {
        long now = owner.getClock().elapsedRealtime();
        // Example: with 4000 ms banked, resumed at 10000 and now at 12500, the engaged time is
        // 6500.
        long engaged = engagedMillis + (resumedAt >= 0 ? now - resumedAt : 0);
        if (engaged <= 0 && !always) {
            return false;
        }
        owner.getLogger().verbose().log("Engaged time", engaged);
        if (reset) {
            engagedMillis = 0;
            if (resumedAt >= 0) {
                // Restarts the open span at now, so the time just logged is not counted again.
                resumedAt = now;
            }
        }
        return true;
    }
}

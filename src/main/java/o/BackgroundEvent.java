/*
 * Both fields are final and set at construction, so the recorded background time never changes
 * afterwards.
 */
package o;

/**
 * The app going to the background, as BackgroundLogTask logs it: the tracker and the time
 * (in milliseconds).
 */
final class BackgroundEvent {
    final ActivityTracker tracker;
    final long timestampMillis;

    BackgroundEvent(ActivityTracker tracker, long timestampMillis) {
        this.tracker = tracker;
        this.timestampMillis = timestampMillis;
    }
}

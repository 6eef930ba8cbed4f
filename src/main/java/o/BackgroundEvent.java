package o;

/**
 * The app going to the background, as BackgroundLogTask logs it: the tracker (read) and the time
 * (RemoteActionCompatParcelizer, in milliseconds).
 */
final class BackgroundEvent {
    final ActivityTracker read;
    final long RemoteActionCompatParcelizer;

    BackgroundEvent(ActivityTracker tracker, long timestampMillis) {
        this.read = tracker;
        this.RemoteActionCompatParcelizer = timestampMillis;
    }
}

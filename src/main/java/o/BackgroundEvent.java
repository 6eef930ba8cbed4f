package o;

/**
 * The app going to the background, as BackgroundLogTask logs it: the tracker (read) and the time
 * (RemoteActionCompatParcelizer, in milliseconds).
 */
final class BackgroundEvent {
    final getPosReferenceResponse read;
    final long RemoteActionCompatParcelizer;

    BackgroundEvent(getPosReferenceResponse tracker, long timestampMillis) {
        this.read = tracker;
        this.RemoteActionCompatParcelizer = timestampMillis;
    }
}

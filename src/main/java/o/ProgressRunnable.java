/*
 * Holds one progress report (bytes sent so far and the total) so it can be run later as a
 * Runnable.
 */
package o;

/**
 * Tells a request's progress callback (ProgressTracker) how many of its bytes have been sent.
 */
final class ProgressRunnable implements Runnable {
    private final ApiRequest.Callback callback;
    private final long current;
    private final long max;

    ProgressRunnable(ApiRequest.Callback callback, long current, long max) {
        this.callback = callback;
        this.current = current;
        this.max = max;
    }

    /**
     * The callback must be an ApiRequest.ProgressCallback; otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public final void run() {
        ((ApiRequest.ProgressCallback) callback).onProgress(current, max);
    }
}

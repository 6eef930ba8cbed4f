/*
 * A request is built with its callback, which is fixed for its life and may be null if the request
 * was made with null. Only a callback that also implements ProgressCallback has onProgress, so a
 * plain Callback has nothing that can receive byte counts.
 */
package o;

/**
 * The SDK's graph request, as much of it as its upload progress (RequestTrackingStream,
 * ProgressTracker) reads: the callback that hears about it, which may also take progress.
 */
public class ApiRequest {
    private final Callback callback;

    public ApiRequest(Callback callback) {
        this.callback = callback;
    }

    public final Callback getCallback() {
        return callback;
    }

    /**
     * An empty marker type with no methods of its own.
     */
    public interface Callback {
    }

    /** A callback that is also told how many of a request's bytes have been sent. */
    public interface ProgressCallback extends Callback {
        void onProgress(long current, long max);
    }
}

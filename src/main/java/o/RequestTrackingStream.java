/*
 * An OutputStream that keeps no data and only counts bytes. It credits each write's length to the
 * request set by setCurrentRequest, and the tracker for that request records it as pending.
 * Trackers live in a map with one per request, created lazily on a request's first write. Writes
 * made while no request is set are dropped and do not affect getCount.
 */
package o;

import android.os.Handler;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public final class RequestTrackingStream extends OutputStream implements RequestProgressSink {
    private ProgressTracker currentTracker;
    private int count;
    private ApiRequest currentRequest;
    private final Handler handler;
    private final Map<ApiRequest, ProgressTracker> trackers;

    public RequestTrackingStream(Handler handler) {
        this.handler = handler;
        this.trackers = new HashMap<>();
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public void setCurrentRequest(ApiRequest request) {
        ApiRequest current;
        this.currentRequest = request;
        ProgressTracker progressTracker = null;
        if (!(request == null || (current = this.currentRequest) == null)) {
            // Looks up an existing tracker. A request not seen before leaves currentTracker null
            // until its first write creates one.
            progressTracker = this.trackers.get(current);
        }
        this.currentTracker = progressTracker;
    }

    public final Map<ApiRequest, ProgressTracker> getTrackers() {
        return this.trackers;
    }

    public final void addBytes(long j) {
        ApiRequest request = this.currentRequest;
        if (request == null) {
            return;
        }
        if (this.currentTracker == null) {
            ProgressTracker progressTracker = new ProgressTracker(this.handler, request);
            this.currentTracker = progressTracker;
            // Stored so that switching back to this request later reuses the same tracker and its
            // totals.
            this.trackers.put(request, progressTracker);
        }
        ProgressTracker progressTracker2 = this.currentTracker;
        if (progressTracker2 != null) {
            progressTracker2.addPending(j);
        }
        this.count += (int) j;
    }

    @Override
    public void write(byte[] buffer) {
        NullChecks.checkNotNullParameter(buffer, "buffer");
        addBytes((long) buffer.length);
    }

    @Override
    public void write(byte[] buffer, int i, int i2) {
        NullChecks.checkNotNullParameter(buffer, "buffer");
        // Only the length argument counts, and the offset and bytes are never read.
        addBytes((long) i2);
    }

    @Override
    public void write(int i) {
        addBytes(1);
    }
}

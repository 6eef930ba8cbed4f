/*
 * Counts progress for one request. addPending raises the expected total, and addBytes raises the
 * amount done and may post a progress callback through the Handler. Posts are throttled to one per
 * stepSize bytes, except that one also fires once the expected total is reached.
 */
package o;

import android.os.Handler;
import app.SdkContext;

public final class ProgressTracker {
    private long lastReportedBytes;
    private long bytesSoFar;
    private long pendingBytes;
    private final Handler handler;
    private final ApiRequest request;
    private final long stepSize;

    public ProgressTracker(Handler handler, ApiRequest request) {
        NullChecks.checkNotNullParameter(request, "request");
        this.handler = handler;
        this.request = request;
        this.stepSize = SdkContext.INSTANCE.getProgressThreshold();
    }

    public final void addBytes(long j) {
        this.bytesSoFar += j;
        // Reports once progress has grown by stepSize since the last report, or has reached the
        // pending total. For example, with a step of 100 and a last report at 200, it fires at
        // 300.
        if (this.bytesSoFar >= this.lastReportedBytes + this.stepSize || this.bytesSoFar >= this.pendingBytes) {
            notifyProgress();
        }
    }

    public final void addPending(long j) {
        this.pendingBytes += j;
    }

    public final void notifyProgress() {
        if (this.bytesSoFar > this.lastReportedBytes) {
            ApiRequest.Callback callback = this.request.getCallback();
            long j = this.pendingBytes;
            // Nothing is reported while no total is known, and lastReportedBytes stays put, so a
            // later call reports the full gain.
            if (j <= 0) {
                return;
            }
            if (!(callback instanceof ApiRequest.ProgressCallback)) {
                return;
            }
            long j2 = this.bytesSoFar;
            Handler callbackHandler = this.handler;
            if (callbackHandler != null) {
                callbackHandler.post(new ProgressRunnable(callback, j2, j));
            }
            // This advances even when there is no handler, so the throttle still applies.
            this.lastReportedBytes = this.bytesSoFar;
        }
    }
}

/*
 * Receives the result of binding to a Google Play services API while a client connects. On the
 * client's handler thread and under its lock, it reports failures with the API and flag. It then
 * moves the client to its next step when countReported allows. The client is held weakly, so a
 * report that arrives after the client is collected is ignored.
 */
package o;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;

final class ServiceBindingListener implements BaseGmsClient.ConnectionProgressReportCallbacks {
    private final Api<?> callback;
    final boolean flag;
    /**
     * A weak reference does not keep the connecting state reachable.
     */
    private final WeakReference<ApiClientConnectingState> client;

    public ServiceBindingListener(ApiClientConnectingState apiClient, Api<?> callback, boolean z) {
        this.client = new WeakReference<>(apiClient);
        this.callback = callback;
        this.flag = z;
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult result) {
        boolean onHandlerThread;
        ApiClientConnectingState apiClient = this.client.get();
        if (apiClient != null) {
            // Comparing Looper.myLooper() with the client's looper identifies the handler thread;
            // checkState throws IllegalStateException when it differs.
            if (Looper.myLooper() == apiClient.manager.client.getLooper()) {
                onHandlerThread = true;
            } else {
                onHandlerThread = false;
            }
            Preconditions.checkState(onHandlerThread, "onReportServiceBinding must be called on the GoogleApiClient handler thread");
            // The lock spans isAtStep, reportResult, countReported and nextStep together, and the
            // finally releases it even on the early return.
            apiClient.lock.lock();
            try {
                // Nothing is reported unless isAtStep holds for the client with argument 0.
                if (!ApiClientConnectingState.isAtStep(apiClient, 0)) {
                    return;
                }
                // Only failed results are forwarded, along with the callback and flag.
                if (!result.isSuccess()) {
                    apiClient.reportResult(result, this.callback, this.flag);
                }
                // Checked for successful and failed results alike; nextStep runs only when
                // countReported returns true.
                if (ApiClientConnectingState.countReported(apiClient)) {
                    ApiClientConnectingState.nextStep(apiClient);
                }
            } finally {
                apiClient.lock.unlock();
            }
        }
    }
}

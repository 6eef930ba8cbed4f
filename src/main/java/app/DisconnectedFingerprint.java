/*
 * Acts as the disconnected state of an API client controller. Calls enqueued now are parked in the
 * client's pending list, and synchronous execution is refused. connect hands control to the
 * controller to start connecting. Tearing down disconnects every registered client and empties the
 * scope set. Connection callbacks are ignored in this state, and disconnect reports success at
 * once.
 */
package app;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.util.Collections;

public final class DisconnectedFingerprint implements ApiClientState {
    private final ApiClientController digits;

    public DisconnectedFingerprint(ApiClientController digits) {
        this.digits = digits;
    }

    @Override
    public final <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T call) {
        // The call is not run here: it waits in pendingCalls, and the same object is handed back
        // to the caller.
        this.digits.apiClient.pendingCalls.add(call);
        return call;
    }

    @Override
    public final <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T call) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void connect() {
        this.digits.startConnecting();
    }

    @Override
    public final void disconnectClients() {
        for (Api.Client client : this.digits.clients.values()) {
            client.disconnect();
        }
        // Replaced with an empty set rather than cleared, so no scopes remain recorded after the
        // clients are dropped.
        this.digits.apiClient.scopes = Collections.emptySet();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult outcome, Api<?> api, boolean isOptional) {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final boolean disconnect() {
        return true;
    }
}

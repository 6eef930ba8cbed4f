/*
 * Counts down the requested API clients as they report. Entering sets the count to the number
 * requested and asks each client to connect; each success or optional failure takes one off, and
 * reaching zero moves the manager to connected. A failure of a required client hands its result to
 * the manager instead. Calls made meanwhile queue on the host, and executing one throws
 * IllegalStateException.
 */
package core;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;

import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * Connecting: entering it connects each requested API's client; once every one has connected the
 * manager is connected, and a failure of a client that is not optional ends the connection with
 * it. Calls wait on the client meanwhile.
 */
final class ConnectingState implements ConnectionState {
    private final ClientConnectionManager manager;
    private final Map<ServiceApi<?>, Boolean> requestedClients;
    /**
     * The number of clients still to report since the last enter, which resets it.
     */
    private int remaining;

    ConnectingState(ClientConnectionManager manager, GoogleApiAvailabilityLight availability,
            Map<ServiceApi<?>, Boolean> requestedClients, ClientSettings settings,
            ServiceApi.ClientFactory<? extends AuxiliaryClient, SignInOptions> signInFactory,
            Lock lock, Context context) {
        this.manager = manager;
        this.requestedClients = requestedClients;
    }

    @Override
    public final <A extends ServiceApi.ClientBase, R extends Result, T extends ApiCall.Request<R, A>> T enqueue(T request) {
        manager.listener.pendingCalls.add(request);
        return request;
    }

    @Override
    public final <A extends ServiceApi.ClientBase, T extends ApiCall.Request<? extends Result, A>> T execute(T request) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void enter() {
        remaining = requestedClients.size();
        // With no APIs requested there is nothing to wait for, so the state moves on at once; the
        // return keeps the connect loop from running.
        if (remaining == 0) {
            manager.transitionToConnected();
            return;
        }
        for (ServiceApi<?> api : requestedClients.keySet()) {
            manager.clientResults.get(api.getKey()).connect();
        }
    }

    @Override
    public final void connect() {
    }

    @Override
    public final boolean disconnect() {
        manager.setConnectionResult(null);
        return true;
    }

    @Override
    public final void onFailed(ConnectionResult result, ServiceApi<?> api, boolean optional) {
        if (optional) {
            // An optional API's failure counts as if it connected, so it never holds up the rest.
            // For example, with two APIs, one optional that fails and one that connects, remaining
            // goes from 2 to 0.
            onConnected(null);
        } else {
            manager.setConnectionResult(result);
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        if (--remaining == 0) {
            manager.transitionToConnected();
        }
    }

    @Override
    public final void onSuspended(int cause) {
    }
}

/*
 * Queues calls on the host until a connection exists and refuses direct execution with
 * IllegalStateException. connect is the only way out, asking the manager to move to connecting;
 * client events are ignored here.
 */
package core;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;

/**
 * Before connecting: calls wait on the client, executing one is refused, connect starts
 * connecting, and entering it disconnects every client.
 */
final class DisconnectedState implements ConnectionState {
    private final ClientConnectionManager manager;

    DisconnectedState(ClientConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final <A extends ServiceApi.ClientBase, R extends Result, T extends ApiCall.Request<R, A>> T enqueue(T request) {
        // Queued calls stay here and run once the connected state drains the queue.
        manager.listener.pendingCalls.add(request);
        return request;
    }

    @Override
    public final <A extends ServiceApi.ClientBase, T extends ApiCall.Request<? extends Result, A>> T execute(T request) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void enter() {
        // Walks every client the manager keeps, not only the requested ones, whichever state came
        // before.
        for (ServiceApi.ClientHandle client : manager.clientResults.values()) {
            client.disconnect();
        }
    }

    @Override
    public final void connect() {
        manager.transitionToConnecting();
    }

    @Override
    public final boolean disconnect() {
        // The state is already disconnected, so it reports success without doing any work.
        return true;
    }

    @Override
    public final void onFailed(ConnectionResult result, ServiceApi<?> api, boolean optional) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onSuspended(int cause) {
    }
}

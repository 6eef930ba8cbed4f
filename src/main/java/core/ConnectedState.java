/*
 * Runs each call straight away on the client kept under the call's key in the manager's
 * clientResults, so enqueue and execute act alike. Entering the state drains the host's pending
 * queue in arrival order, and disconnecting or a suspension hands the manager a null result.
 */
package core;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;

/**
 * Connected: calls run on their clients at once, and the calls that waited run on entering it
 * (processPending); disconnecting ends the connection.
 */
final class ConnectedState implements ConnectionState {
    private final ClientConnectionManager manager;

    ConnectedState(ClientConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final <A extends ServiceApi.ClientBase, R extends Result, T extends ApiCall.Request<R, A>> T enqueue(T request) {
        return execute(request);
    }

    @Override
    public final <A extends ServiceApi.ClientBase, T extends ApiCall.Request<? extends Result, A>> T execute(T request) {
        // The request picks its client by its own key, so each call reaches the client of its own
        // API.
        request.run(manager.clientResults.get(request.getKey()));
        return request;
    }

    @Override
    public final void enter() {
        processPending();
    }

    final void processPending() {
        ApiCall.Request<?, ?> request;
        // poll returns null once the queue is empty, which ends the loop, so anything still queued
        // when draining starts is run.
        while ((request = manager.listener.pendingCalls.poll()) != null) {
            execute(request);
        }
    }

    @Override
    public final void connect() {
    }

    @Override
    public final boolean disconnect() {
        // Both this and onSuspended hand the manager a null result, with no failure attached.
        manager.setConnectionResult(null);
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
        manager.setConnectionResult(null);
    }
}

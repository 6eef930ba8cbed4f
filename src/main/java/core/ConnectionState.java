/*
 * Each state answers the same calls in its own way, so the manager can swap its current state and
 * keep forwarding calls and client events to it.
 */
package core;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;

/**
 * A state of a ClientConnectionManager (disconnected, connecting, connected), which its calls and
 * events are handed to.
 */
interface ConnectionState {
    <A extends ServiceApi.ClientBase, R extends Result, T extends ApiCall.Request<R, A>> T enqueue(T request);

    <A extends ServiceApi.ClientBase, T extends ApiCall.Request<? extends Result, A>> T execute(T request);

    /**
     * Runs the state's start-up work: connected drains the queued calls, connecting starts the
     * clients, and disconnected disconnects them.
     */
    void enter();

    void connect();

    /** Whether disconnecting took effect. */
    boolean disconnect();

    void onFailed(ConnectionResult result, ServiceApi<?> api, boolean optional);

    void onConnected(Bundle bundle);

    void onSuspended(int cause);
}

/*
 * Each state answers API calls, either enqueueing them for later or executing them now. It also
 * receives the connection's events: connected, suspended, failed, disconnect and stop.
 * GoogleApiManager keeps the current one in its state field.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;

/**
 * A state of an API client's connection (ConnectionlessApiClient is one; written from its
 * calls): calls are enqueued or executed through it, and it hears of the connection's events.
 */
interface GoogleApiClient {
    <A extends Api.AnyClient, R extends Result, T extends ApiMethods.ApiMethodImpl<R, A>> T enqueue(T call);

    <A extends Api.AnyClient, T extends ApiMethods.ApiMethodImpl<? extends Result, A>> T execute(T call);

    void onConnected(Bundle connectionHint);

    void onStop();

    /** Whether the state gave up (failed) rather than signing in or waiting. */
    boolean maybeSignIn();

    void onDisconnect();

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionResult result, Api<?> api, boolean optional);
}

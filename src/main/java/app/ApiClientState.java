/*
 * Lets the controller hand every call to whichever state is current. enqueue and execute take an
 * API call and return it under its own type; connect and the two disconnect methods drive the
 * connection; the three callbacks report that the connection succeeded, was suspended, or that one
 * API's client failed.
 */
package app;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * A state of an API client's connection (DisconnectedFingerprint is one; written from its
 * calls): calls are enqueued or executed through it, and it hears of the connection's events.
 */
public interface ApiClientState {
    <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T call);

    <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T call);

    void connect();

    void disconnectClients();

    void onConnectionFailed(ConnectionResult outcome, Api<?> api, boolean isOptional);

    void onConnectionSuspended(int cause);

    void onConnected(Bundle bundle);

    /** Whether disconnecting took effect. */
    boolean disconnect();
}

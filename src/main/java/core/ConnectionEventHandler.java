/*
 * Three callbacks: a failure with its result, its API and an optional flag; a connection with its
 * bundle; a suspension with its cause.
 */
package core;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Hears of an API client connection's events: a client failed, connected or was suspended.
 */
public interface ConnectionEventHandler {
    void onConnectionFailed(ConnectionResult result, ServiceApi<?> api, boolean optional);

    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}

/*
 * A package-private callback interface for three connection events; the failure callback receives
 * Play services' ConnectionResult describing the failure.
 */
package app;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Hears an API client's connection: connected (with its hint), failed, or suspended (with whether
 * the suspension came from the other side).
 */
interface ClientConnectionListener {
    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionResult result);

    void onConnectionSuspended(int cause, boolean flag);
}

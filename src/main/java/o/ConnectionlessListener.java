/*
 * Lets one object follow a connectionless helper's lifecycle. start and stop receive the helper
 * itself, so one listener can serve several helpers. onError identifies the failing client only by
 * an int id.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

/**
 * Hears a ConnectionlessLifecycleHelper: start and stop with its activity, a connection error for
 * a client, and the release of its resources.
 */
interface ConnectionlessListener {
    void start(ConnectionlessLifecycleHelper helper);

    void stop(ConnectionlessLifecycleHelper helper);

    void onError(ConnectionResult result, int clientId);

    void onCleanup();
}

/*
 * Holds what a connection's states share and posts work to the looper given at construction. The
 * registry and registrations come from the constructor, and pendingKeys maps each awaited client
 * key to a ConnectionResult. state is swapped by whoever drives the connection, and onFailure
 * stores the closing result. post is the way back onto the looper's thread, and each task is
 * handed this manager when it runs.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import java.util.HashMap;
import java.util.Map;

/**
 * The connection manager of a ConnectionlessApiClient (written from its calls): its clients, the
 * keys of clients whose connection is still pending, its registrations, the state it is in, and
 * the last failure. Posted tasks run on its looper's thread, each only while the manager is still
 * in the state it was made for.
 */
final class GoogleApiManager {
    final ClientRegistry registry;
    final Map<Api.ClientKey<?>, ConnectionResult> pendingKeys = new HashMap<>();
    final Registrations registrations;
    GoogleApiClient state;
    private ConnectionResult failure;
    private final Handler handler;

    GoogleApiManager(ClientRegistry registry, Registrations registrations, Looper looper) {
        this.registry = registry;
        this.registrations = registrations;
        this.handler = new Handler(looper);
    }

    /**
     * The lambda runs later on the looper's thread, not the caller's, so the task sees the manager
     * as it is at that moment.
     */
    final void post(StateCallback task) {
        handler.post(() -> task.runIn(this));
    }

    /** Records the failure (null: none known) that the connection ended with. */
    final void onFailure(ConnectionResult result) {
        this.failure = result;
    }

    /** The client's registrations, told of a suspended connection. */
    interface Registrations {
        void onConnectionSuspended(int cause, boolean reconnecting);
    }
}

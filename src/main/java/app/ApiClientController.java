/*
 * Holds what the connection states share: one Client with its queued calls and granted scopes, the
 * API clients by key, and the current state. The controller starts in the disconnected state and
 * moves to the connecting state given at construction only when startConnecting is called.
 */
package app;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

/**
 * The controller of an API client's connection whose states (DisconnectedFingerprint) act on it
 * (written from their calls): the client, its API clients by key, and the state it is in;
 * startConnecting moves it to its connecting state.
 */
public final class ApiClientController {
    final Client apiClient = new Client();
    final Map<Api.AnyClientKey<?>, Api.Client> clients = new HashMap<>();
    private final ApiClientState connecting;
    ApiClientState state;

    public ApiClientController(ApiClientState connecting) {
        // Assigned before the disconnected state is built, so the controller that state receives
        // already has every field set.
        this.connecting = connecting;
        this.state = new DisconnectedFingerprint(this);
    }

    final void startConnecting() {
        this.state = this.connecting;
    }

    /** The API client: the calls waiting for it to connect and the scopes it was granted. */
    static final class Client {
        /**
         * First in, first out: calls waiting for the connection leave in the order they arrived.
         */
        final Queue<BaseImplementation.ApiMethodImpl<?, ?>> pendingCalls = new ArrayDeque<>();
        Set<Scope> scopes = Collections.emptySet();
    }
}

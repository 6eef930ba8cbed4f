/*
 * Groups the state that links Api clients to one connection: the Clients callback given to the
 * constructor, a map from each client key to its client, and the list of registration listeners.
 * The fields are package-visible and mutable, so code in the package fills and reads them
 * directly; this class adds no behaviour of its own.
 */
package o;

import com.google.android.gms.common.api.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The clients of a GoogleApiManager (written from ConnectionlessApiClient's calls): each client
 * by its key, their connection, and the registrations told once they have signed in.
 */
final class ClientRegistry {
    final Clients clients;
    /**
     * A HashMap keyed by Api.ClientKey, so one key holds at most one client and a second put for
     * it replaces the first.
     */
    final Map<Api.ClientKey<?>, Api.Client> clientsByKey = new HashMap<>();
    final List<RegistryListener> registrations = new ArrayList<>();

    ClientRegistry(Clients clients) {
        this.clients = clients;
    }

    /** The registered clients as one connection; each call made is handed to it first. */
    interface Clients {
        void onRequest(ApiMethods.ApiMethodImpl<?, ?> call);

        boolean isConnected();

        void disconnect();
    }
}

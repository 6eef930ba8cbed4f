/*
 * Gathers per-API connection results for a connectionless GoogleApi connection and decides which
 * failures block it. The lock is exposed so that callers can guard finalResults and availability
 * while filling them. Once the results are in, onAvailabilityResolved drops the APIs that failed,
 * getError picks the first failure that blocks the connection, and onCompleted closes the
 * controller. Threads waiting for the outcome use the condition from getCondition. An optional API
 * whose failure has no resolution is dropped rather than failing the whole connection.
 */
package o;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The connectionless API client's controller whose availability a ConnectionlessResultCallback
 * fills (written from its calls): its APIs, each API's connection result, the final results
 * once it is finished, and the condition that threads waiting for them wait on.
 */
final class ConnectionlessController {
    final Lock lock = new ReentrantLock();
    private final Condition condition = lock.newCondition();
    /**
     * Stays null until the results are set, and isFinished only checks whether it is non-null.
     */
    Map<ApiKey<?>, ConnectionResult> availability;
    /**
     * A HashMap, so iteration order is unspecified. When several APIs that are not optional fail,
     * which failure getError returns can vary.
     */
    final Map<ApiKey<?>, ConnectionResult> finalResults = new HashMap<>();
    final boolean resolveEachApi;
    private final Map<Api<?>, GoogleApi<?>> apis;
    private final Set<ApiKey<?>> optionalApis;
    /**
     * Set only by onCompleted and never cleared, so once isAvailable turns false it stays false.
     */
    private boolean completed;

    ConnectionlessController(Map<Api<?>, GoogleApi<?>> apis, Set<ApiKey<?>> optionalApis,
            boolean resolveEachApi) {
        this.apis = apis;
        this.optionalApis = optionalApis;
        this.resolveEachApi = resolveEachApi;
    }

    /** Whether the controller still takes results: until it has completed. */
    static boolean isAvailable(ConnectionlessController controller) {
        return !controller.completed;
    }

    /** The controller's APIs (values: each API's GoogleApi). */
    static Map getResults(ConnectionlessController controller) {
        // Returns the live map itself, so removals made by onAvailabilityResolved show through it.
        return controller.apis;
    }

    static Map<ApiKey<?>, ConnectionResult> getConnectionResults(ConnectionlessController controller) {
        return controller.availability;
    }

    /**
     * An optional API whose failure has no resolution is left out of this connection rather than
     * failing it.
     */
    static boolean shouldDisableForConnection(ConnectionlessController controller, GoogleApi<?> api,
            ConnectionResult result) {
        // Example: an optional API that fails with no resolution gives true. The same API failing
        // with a resolution gives false, and so does a failing API that is not optional.
        return !result.isSuccess() && !result.hasResolution()
                && controller.optionalApis.contains(api.getApiKey());
    }

    final boolean isFinished() {
        return availability != null;
    }

    /** The first failure among the final results of an API that is not optional, or null. */
    final ConnectionResult getError() {
        // Only finalResults is searched. Example: a required API that failed and an optional one
        // that failed give the required API's result, while a failure of only optional APIs gives
        // null.
        for (Map.Entry<ApiKey<?>, ConnectionResult> entry : finalResults.entrySet()) {
            if (!entry.getValue().isSuccess() && !optionalApis.contains(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    /** Every API is available: the ones left out of the connection are dropped from the APIs. */
    final void onAvailabilityResolved() {
        // Iterates over a copy, because removing from apis.values() while iterating over it
        // directly would throw ConcurrentModificationException.
        for (GoogleApi<?> api : new ArrayList<>(apis.values())) {
            ConnectionResult result = finalResults.get(api.getApiKey());
            // An API with no final result is kept. Any recorded failure is removed, whether or not
            // the API is optional.
            if (result != null && !result.isSuccess()) {
                // Removing through values() deletes the map entry for this API, which is the same
                // map getResults hands out.
                apis.values().remove(api);
            }
        }
    }

    static void onCompleted(ConnectionlessController controller) {
        controller.completed = true;
    }

    static Condition getCondition(ConnectionlessController controller) {
        return controller.condition;
    }
}

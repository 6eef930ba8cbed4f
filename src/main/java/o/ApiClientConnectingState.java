/*
 * A client reports through reportResult, and then countReported takes one off the count; when that
 * returns true, nextStep advances the step. isAtStep compares a given step with the current one.
 * Manager and Client give callers the client's looper.
 */
package o;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import java.util.concurrent.locks.Lock;

/**
 * The API client's connecting state that ServiceBindingListener reports each client's service
 * binding to (written from its calls; the served one keeps these members private): it counts the
 * clients still to report at its step, keeps the first failure of a client that is not optional,
 * and moves to its next step once every client has reported.
 */
final class ApiClientConnectingState {
    final Manager manager;
    final Lock lock;
    /**
     * The step starts at 0, and only nextStep raises it.
     */
    private int step;
    private int remaining;
    /**
     * Only the first failure of a non-optional client is kept; later failures and those of
     * optional clients are ignored.
     */
    private ConnectionResult failure;

    ApiClientConnectingState(Manager manager, Lock lock, int clients) {
        this.manager = manager;
        this.lock = lock;
        this.remaining = clients;
    }

    /** Whether the state is at the given step. */
    static boolean isAtStep(ApiClientConnectingState state, int step) {
        return state.step == step;
    }

    final void reportResult(ConnectionResult result, Api<?> api, boolean optional) {
        if (this.failure == null && !optional) {
            this.failure = result;
        }
    }

    /** Counts one more client as reported; whether none is left. */
    static boolean countReported(ApiClientConnectingState state) {
        // Decrements before comparing, so with 3 clients the third call returns true and the count
        // then sits at 0.
        return --state.remaining == 0;
    }

    /** Every client has reported: the next step begins. */
    static void nextStep(ApiClientConnectingState state) {
        state.step++;
    }

    /** The connection manager whose client the state connects. */
    static final class Manager {
        final Client client;

        Manager(Client client) {
            this.client = client;
        }
    }

    /** The API client, run on its handler thread's looper. */
    static final class Client {
        private final Looper looper;

        Client(Looper looper) {
            this.looper = looper;
        }

        final Looper getLooper() {
            return this.looper;
        }
    }
}

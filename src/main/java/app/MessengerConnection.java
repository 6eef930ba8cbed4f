/*
 * Tracks one messenger connection's requests and state. Requests wait in pendingRequests in
 * arrival order; once sent, they sit in inFlightRequests under their request id. onQueueDrained
 * moves the state to DONE when both are empty, handleFailure does so at once and drops everything,
 * and onTimeout drops one in-flight request and then checks whether the connection has drained.
 * These three methods share the instance lock.
 */
package app;

import android.content.Context;
import android.os.Messenger;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A connection to the messaging service's messenger (written from RequestSender's calls): the
 * requests queued for it and those sent and not yet answered, its state (2, as RequestSender reads
 * it: connected; DONE once drained or failed), the service's messenger and the one replies come to.
 */
final class MessengerConnection {
    final Client owner;
    final Messenger service;
    final Messenger replyMessenger;
    static final int DONE = 0;
    /**
     * Starts at 2; the methods here only ever move it to DONE.
     */
    int state = 2;
    final Queue<PendingRequest> pendingRequests = new ArrayDeque<>();
    final SparseArray<PendingRequest> inFlightRequests = new SparseArray<>();

    MessengerConnection(Client owner, Messenger service, Messenger replyMessenger) {
        this.owner = owner;
        this.service = service;
        this.replyMessenger = replyMessenger;
    }

    /** With nothing queued or awaiting a reply, the connection is done and unbinds. */
    final synchronized void onQueueDrained() {
        // Only a state of 2 changes, so calling this again after DONE has no effect.
        if (state == 2 && pendingRequests.isEmpty() && inFlightRequests.size() == 0) {
            state = DONE;
        }
    }

    /** A failure (its code and message) ends the connection and drops its requests. */
    final synchronized void handleFailure(int code, String message) {
        state = DONE;
        pendingRequests.clear();
        inFlightRequests.clear();
    }

    /** A request's reply did not come in time: it is dropped. */
    final synchronized void onTimeout(PendingRequest request) {
        // Timing out the last in-flight request while nothing is queued ends the connection
        // through onQueueDrained. The nested call on the same lock is allowed because Java
        // monitors are reentrant.
        inFlightRequests.remove(request.requestId);
        onQueueDrained();
    }

    /** The client that makes connections: its context and the scheduler of its timeouts. */
    static final class Client {
        final Context context;
        final ScheduledExecutorService scheduler;

        Client(Context context, ScheduledExecutorService scheduler) {
            this.context = context;
            this.scheduler = scheduler;
        }
    }
}

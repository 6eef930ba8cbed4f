/*
 * Keeps the calls made before connection in arrival order; the connection states add to
 * pendingCalls and drain it once connected.
 */
package core;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The API client that a ClientConnectionManager connects: the calls waiting for the connection,
 * and what it does once connected.
 */
public abstract class ClientHost {
    final Queue<ApiCall.Request<?, ?>> pendingCalls = new ArrayDeque<>();

    public abstract void handleConnected();
}

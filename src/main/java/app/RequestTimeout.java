/*
 * A Runnable that holds one connection and one pending request; when run, it hands that request to
 * the connection's onTimeout.
 */
package app;

/**
 * Drops a sent request whose reply has not come in time (RequestSender schedules it).
 */
final class RequestTimeout implements Runnable {
    private final MessengerConnection connection;
    private final PendingRequest request;

    RequestTimeout(MessengerConnection connection, PendingRequest request) {
        this.connection = connection;
        this.request = request;
    }

    @Override
    public final void run() {
        connection.onTimeout(request);
    }
}

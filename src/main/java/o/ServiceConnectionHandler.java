/*
 * Holds the client binding fixed at construction, so the timeout task can reach it later.
 */
package o;

/**
 * The connection to the analytics service that ConnectionTimeoutTask completes for its client.
 */
final class ServiceConnectionHandler {
    final ServiceBinding client;

    ServiceConnectionHandler(ServiceBinding client) {
        this.client = client;
    }
}

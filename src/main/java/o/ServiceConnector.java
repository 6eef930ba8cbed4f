/*
 * Keeps the connected service and a connecting flag. getService refuses access, by throwing
 * IllegalStateException, until onConnected has stored a non-null service.
 */
package o;

/**
 * A connection to a service of type S: the measurement service connection that
 * ServiceConnectedTask completes (its client, and whether a connection is still being made), and
 * the location service connection that LocationClientManager sends through (the service once
 * connected; calls before that are refused).
 */
final class ServiceConnector<S> {
    final MeasurementServiceClient client;
    private boolean connecting;
    private S service;

    ServiceConnector(MeasurementServiceClient client) {
        this.client = client;
    }

    /**
     * Static setter for the private connecting flag, callable from other classes in the package.
     */
    static void access$2300(ServiceConnector connector, boolean connecting) {
        connector.connecting = connecting;
    }

    final void onConnected(S service) {
        this.service = service;
    }

    /**
     * Calling onConnected with null leaves the connector unconnected, so getService still throws.
     */
    final void checkConnected() {
        if (service == null) {
            throw new IllegalStateException("The service is not connected");
        }
    }

    final S getService() {
        checkConnected();
        return service;
    }
}

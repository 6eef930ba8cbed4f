package o;

/**
 * The measurement service connection that ServiceConnectedTask completes: its client, and whether
 * a connection is still being made.
 */
final class ServiceConnector {
    final MeasurementServiceClient client;
    private boolean connecting;

    ServiceConnector(MeasurementServiceClient client) {
        this.client = client;
    }

    static void access$2300(ServiceConnector connector, boolean connecting) {
        connector.connecting = connecting;
    }
}

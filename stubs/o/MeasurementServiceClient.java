package o;

/**
 * Stands in for the measurement client's side of its service connection (the service is not
 * rebuilt on this host): it is connected once onServiceConnected hands it a service.
 */
class MeasurementServiceClient {
    private final MeasurementLog logger = new MeasurementLog();
    private ServiceInterface service;

    final boolean isConnected() {
        return service != null;
    }

    final MeasurementLog getLogger() {
        return logger;
    }

    final void onServiceConnected(ServiceInterface service) {
        this.service = service;
    }
}

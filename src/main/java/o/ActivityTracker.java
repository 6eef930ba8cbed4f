package o;

/**
 * The measurement service's activity tracker (BackgroundLogTask's): the service it logs through.
 */
final class ActivityTracker {
    final MeasurementRuntime RemoteActionCompatParcelizer;

    ActivityTracker(MeasurementRuntime service) {
        this.RemoteActionCompatParcelizer = service;
    }
}

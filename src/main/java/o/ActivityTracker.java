/*
 * Holds one final reference to the runtime given at construction, and the field is package-visible
 * so it can be read directly.
 */
package o;

/**
 * The measurement service's activity tracker (BackgroundLogTask's): the service it logs through.
 */
final class ActivityTracker {
    final MeasurementRuntime service;

    ActivityTracker(MeasurementRuntime service) {
        this.service = service;
    }
}

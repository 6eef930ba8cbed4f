package com.google.android.gms.measurement;

/**
 * Stand-in for the measurement SDK's entry point (play-services-measurement is not served; the
 * measurement service is not rebuilt): only its event listener, which o.AnalyticsEventForwarder
 * implements. Nothing here sends it events.
 */
public final class AppMeasurement {
    private AppMeasurement() {
    }

    /** Hears a logged event: its origin, name, parameters and time. */
    public interface IconCompatParcelizer {
        void write(String origin, String name, android.os.Bundle params, long timestampMillis);
    }
}

/*
 * Holds the analytics log-tag flag as a lambda that always returns MeasurementLog's tag, so
 * LoggingWrapper always logs under that tag.
 */
package o;

import app.Flag;

/**
 * The analytics service's settings that LoggingWrapper reads: its log tag, the one that the
 * service's log (MeasurementLog) writes under, as the flag service is not on this host.
 */
final class ConfigSettings {
    static final Flag<String> LOG_TAG = () -> MeasurementLog.TAG;

    private ConfigSettings() {
    }
}

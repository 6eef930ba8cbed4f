/*
 * Reaches the service through the nested interfaces: prepare it, then take its debug level to log
 * text, or its events to log a named event with an origin and parameters.
 */
package o;

import android.os.Bundle;

/**
 * Follows the app's activities for the measurement service (AppBackgroundTask logs the app going
 * to the background through it).
 */
final class ActivityLifecycleHandler {
    Service service;

    /** The measurement service as the handler calls it. */
    interface Service {
        /** Makes the service ready before it is used. */
        void prepare();

        Logger logger();

        Events events();
    }

    interface Logger {
        Level debug();
    }

    interface Level {
        void log(String message);
    }

    interface Events {
        void logEvent(String origin, String name, Bundle params);
    }
}

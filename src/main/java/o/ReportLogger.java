/*
 * One shared instance logs debug messages, gated on the tag's log level.
 */
package o;

import android.util.Log;

/**
 * The crash reporter's logger: debug messages under the "FirebaseCrashlytics" tag.
 */
final class ReportLogger {
    private static final ReportLogger LOGGER = new ReportLogger();

    private ReportLogger() {
    }

    static ReportLogger getLogger() {
        return LOGGER;
    }

    void log(String message) {
        // Android sets tags to INFO by default, so these messages stay silent unless the level is
        // raised.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message);
        }
    }
}

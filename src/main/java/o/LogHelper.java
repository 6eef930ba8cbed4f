/*
 * Writes "message: value" at warning level only when the GAv4 tag is loggable at WARN, so the
 * string is not built otherwise.
 */
package o;

import android.util.Log;

/**
 * Logs an analytics warning together with the value it is about, under the "GAv4" tag.
 */
final class LogHelper {
    private LogHelper() {
    }

    static void log(String message, Object value) {
        if (Log.isLoggable("GAv4", Log.WARN)) {
            Log.w("GAv4", message + ": " + value);
        }
    }
}

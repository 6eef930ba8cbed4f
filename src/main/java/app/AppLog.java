/*
 * Writes each message as a warning under the tag AppLog.
 */
package app;

import android.util.Log;

/**
 * The SDK's log: a message with the value it is about, at warning level (SdkInfo).
 */
final class AppLog {
    private static final String TAG = "AppLog";

    private AppLog() {
    }

    static void log(String message, Object value) {
        // For example, log("Size", 3) writes "Size: 3", and a null value writes "null".
        Log.w(TAG, message + ": " + value);
    }
}

/*
 * Hands out three fixed Levels, created with the log and reused, for error, warning and verbose
 * output. Each Level writes straight to Log.println under the GAv4 tag at its priority, with no
 * isLoggable check, unlike LogHelper.
 */
package o;

import android.util.Log;

/**
 * The analytics service's log (ThreadExceptionHandler writes its threads' failures to its error
 * level; QueueStallWarningTask and QueueWorker warn at its warning level, MeasurementServiceClient's
 * connection logs at its verbose level): the platform log under the service's tag.
 */
final class MeasurementLog {
    static final String TAG = "GAv4";
    private final Level error = new Level(Log.ERROR);
    private final Level warning = new Level(Log.WARN);
    private final Level verbose = new Level(Log.VERBOSE);

    final Level error() {
        return error;
    }

    final Level warning() {
        return warning;
    }

    final Level verbose() {
        return verbose;
    }

    static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        final void log(String message) {
            Log.println(priority, TAG, message);
        }

        final void log(String message, Object arg) {
            // A Throwable argument puts its stack trace on the next line; anything else follows a
            // colon, so ("retry", 3) gives retry: 3.
            Log.println(priority, TAG, arg instanceof Throwable
                    ? message + "\n" + Log.getStackTraceString((Throwable) arg) : message + ": " + arg);
        }
    }
}

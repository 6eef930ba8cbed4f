/*
 * Runs the ENVIRONMENT integrity check and offers static slots where callers keep its last result
 * and time.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class TamperCheck {

    /**
     * Starts at -1 and stays there until a caller stores a time.
     */
    public static long lastCheckTime = -1L;
    public static TamperCheckResult lastResult;

    /**
     * Each call builds a new result from context and token and stores nothing in the static
     * fields.
     */
    public static TamperCheckResult check(Context context, int token, int flags, CheckToken seed) {
        return new TamperCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }
}

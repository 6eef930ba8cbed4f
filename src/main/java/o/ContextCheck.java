/*
 * run always builds a new ContextCheckResult for the PACKAGE check and ignores flags. The static
 * fields start as null and -1, and run never updates them.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class ContextCheck {

    public static ContextCheckResult lastResult;
    public static long lastRunTime = -1L;

    public static ContextCheckResult run(Context context, int token, int flags) {
        return new ContextCheckResult(context, token, AppIntegrity.PACKAGE);
    }
}

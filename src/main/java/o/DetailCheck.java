/*
 * run ignores flags and always builds a PACKAGE check. lastRunTime starts at -1 and lastResult at
 * null until a caller stores them.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class DetailCheck {

    public static DetailCheckResult lastResult;
    public static long lastRunTime = -1L;

    public static DetailCheckResult run(Context context, int token, int flags) {
        return new DetailCheckResult(context, token, AppIntegrity.PACKAGE);
    }
}

/*
 * check and run do the same thing: both ignore flags and build a PACKAGE check. The static time
 * starts at -1 and the result at null, and only callers set them.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class DetailedCheck {

    public static long lastCheckTime = -1L;
    public static DetailedCheckResult lastResult;

    public static DetailedCheckResult check(Context context, int token, int flags) {
        return new DetailedCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static DetailedCheckResult run(Context context, int token, int flags) {
        return new DetailedCheckResult(context, token, AppIntegrity.PACKAGE);
    }
}

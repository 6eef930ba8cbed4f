/*
 * check creates a new SecurityCheckResult for the environment check on each call. The static
 * result and time, the time starting at -1, are not touched here.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class SecurityCheck {

    public static SecurityCheckResult cachedResult;
    public static long lastCheckTime = -1L;

    public static SecurityCheckResult check(Context context, int token, int flags) {
        return new SecurityCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }
}

/*
 * runCheck builds a new VersionCheckResult for AppIntegrity.VERSION on every call; the static time
 * and result start at -1 and null and are only changed by callers.
 */
package common;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class VersionCache {

    public static long lastCheckTime = -1L;
    public static VersionCheckResult lastResult;

    public static VersionCheckResult runCheck(Context context, int token, int flags, CheckToken seed) {
        return new VersionCheckResult(context, token, AppIntegrity.VERSION);
    }
}

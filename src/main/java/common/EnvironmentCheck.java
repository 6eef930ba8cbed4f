/*
 * run builds a new EnvironmentCheckResult for AppIntegrity.ENVIRONMENT on every call; the static
 * time and result start at -1 and null and are only changed by callers.
 */
package common;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class EnvironmentCheck {

    public static long lastCheckTime = -1L;
    public static EnvironmentCheckResult lastResult;

    public static EnvironmentCheckResult run(Context context, int token, int flags) {
        return new EnvironmentCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }
}

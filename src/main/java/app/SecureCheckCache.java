/*
 * Builds an environment-kind SecureCheckResult. The static result and time slots are declared here
 * but only callers fill them.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class SecureCheckCache {

    public static long lastCheckTime = -1L;
    public static SecureCheckResult result;

    public static SecureCheckResult check(Context context, int token, int flags) {
        return new SecureCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }
}

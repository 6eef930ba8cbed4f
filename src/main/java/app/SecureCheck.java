package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class SecureCheck {

    public static SecureCheckResult cachedResult;
    public static long lastCheckTime = -1L;
    public static SecureResult lastResult;

    public static SecureResult check(Context context, int token, int flags) {
        return new SecureResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static SecureCheckResult runCheck(Context context, int token, int flags) {
        return new SecureCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }
}

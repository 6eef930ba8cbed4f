package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class VersionCheck {

    public static VersionCheckResult cachedResult;
    public static long lastCheckTime = -1L;
    public static VersionResult lastResult;

    public static VersionResult check(Context context, int token, int flags, CheckToken seed) {
        return new VersionResult(context, token, AppIntegrity.VERSION);
    }

    public static VersionCheckResult run(Context context, int token, int flags, CheckConfig seed) {
        return new VersionCheckResult(context, token, AppIntegrity.VERSION);
    }

    public static VersionResult run(Context context, int token, int flags, CheckKey seed) {
        return new VersionResult(context, token, AppIntegrity.VERSION);
    }

    public static VersionResult run(Context context, int token, int flags, CheckToken seed) {
        return new VersionResult(context, token, AppIntegrity.VERSION);
    }
}

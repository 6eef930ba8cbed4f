/*
 * Factory methods that each build a new PackageCheckResult. checkSelf passes no Context and the
 * PROCESS check, and the other three pass their Context with the PACKAGE check. The static time
 * and result fields hold no logic here. They start at -1 or null and are read and written only by
 * callers, which cache a result together with the time it was made.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class PackageCheck {

    public static long applicationCheckTime = -1L;
    public static PackageCheckResult applicationResult;
    public static long contextCheckTime = -1L;
    public static PackageCheckResult contextResult;
    public static long lastCheckTime = -1L;
    public static PackageCheckResult lastResult;
    public static long lastRunTime = -1L;
    public static long selfCheckTime = -1L;
    public static PackageCheckResult selfResult;

    public static PackageCheckResult checkApplication(Context context, int token) {
        return new PackageCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static PackageCheckResult checkContext(Context context, int token) {
        return new PackageCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static PackageCheckResult checkSelf(int token) {
        return new PackageCheckResult(null, token, AppIntegrity.PROCESS);
    }

    /**
     * Builds the same PACKAGE result as checkApplication and checkContext.
     */
    public static PackageCheckResult run(Context context, int token, int flags) {
        return new PackageCheckResult(context, token, AppIntegrity.PACKAGE);
    }
}

/*
 * Static factories that create a CheckResult or a RuntimeCheckResult for a token, choosing the
 * kind of check from the AppIntegrity constants, plus public static fields where callers keep the
 * latest result of each kind and when it ran.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class RuntimeCheck {

    public static CheckResult applicationCheckResult;
    /**
     * Each time field starts at -1 and holds that value until a caller records a time.
     */
    public static long applicationCheckTime = -1L;
    public static CheckResult checkResult;
    public static long checkTime = -1L;
    public static CheckResult contextCheckResult;
    public static long contextCheckTime = -1L;
    public static RuntimeCheckResult lastContextResult;
    public static long lastContextRunTime = -1L;
    public static RuntimeCheckResult lastExtendedResult;
    public static long lastExtendedRunTime = -1L;
    public static RuntimeCheckResult lastResult;
    public static long lastRunTime = -1L;

    /**
     * The methods without a Context pass null and use PROCESS; those with a Context use PACKAGE,
     * except runExtended, which uses ENVIRONMENT.
     */
    public static CheckResult check(int token) {
        return new CheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static CheckResult checkApplication(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.PACKAGE);
    }

    /**
     * Identical to checkApplication: both build a PACKAGE check from the same arguments.
     */
    public static CheckResult checkWithContext(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static RuntimeCheckResult run(int token) {
        return new RuntimeCheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static RuntimeCheckResult runExtended(Context context, int token) {
        return new RuntimeCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static RuntimeCheckResult runWithContext(Context context, int token) {
        return new RuntimeCheckResult(context, token, AppIntegrity.PACKAGE);
    }
}

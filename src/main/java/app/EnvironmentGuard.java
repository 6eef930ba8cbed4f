/*
 * Public static fields hold one cached result and time for each of three checks, and the check
 * methods build a new GuardResult on every call. Those methods never read or write the cached
 * fields, so storing results and judging their age is left to callers.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class EnvironmentGuard {

    public static GuardResult contextCheckResult;
    /**
     * Stays -1 until a caller stores a time; the other two times start at -1 the same way.
     */
    public static long contextCheckTime = -1L;
    public static GuardResult packageCheckResult;
    public static long packageCheckTime = -1L;
    public static GuardResult processCheckResult;
    public static long processCheckTime = -1L;

    public static GuardResult checkContext(Context context, int token) {
        // Builds its result for AppIntegrity.PACKAGE with the given context and token.
        return new GuardResult(context, token, AppIntegrity.PACKAGE);
    }

    public static GuardResult checkPackage(Context context, int token) {
        return new GuardResult(context, token, AppIntegrity.PACKAGE);
    }

    public static GuardResult checkProcess(int token) {
        return new GuardResult(null, token, AppIntegrity.PROCESS);
    }
}

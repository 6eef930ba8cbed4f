/*
 * Static factories for results of single AppIntegrity checks: PACKAGE with a context, PROCESS
 * without one, and ENVIRONMENT with one. The public result and time pairs are slots for callers,
 * and every time starts at -1. No method here writes them.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class IntegrityChecks {

    public static IntegrityCheckResult appCheckResult;
    public static long appCheckTime = -1L;
    public static IntegrityCheckResult contextCheckResult;
    public static long contextCheckTime = -1L;
    public static IntegrityCheckResult localCheckResult;
    public static long localCheckTime = -1L;
    public static CheckResult runCheckResult;
    public static long runCheckTime = -1L;
    public static CheckResult secondaryCheckResult;
    public static long secondaryCheckTime = -1L;

    public static IntegrityCheckResult runAppCheck(Context context, int token) {
        return new IntegrityCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    /**
     * runCheck and runSecondaryCheck return a plain CheckResult, which lacks the extra accessors
     * of IntegrityCheckResult.
     */
    public static CheckResult runCheck(int token) {
        return new CheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static IntegrityCheckResult runContextCheck(Context context, int token) {
        return new IntegrityCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static IntegrityCheckResult runLocalCheck(int token) {
        return new IntegrityCheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static CheckResult runSecondaryCheck(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }
}

/*
 * Runs the app's integrity checks through AppIntegrity and provides static fields where callers
 * cache each kind of result with the time it was made. Every check method builds a new result on
 * each call, and the method decides the kind of check: package, environment, install or process.
 * Process checks take no context and pass null. Only run writes any of the shared fields, and it
 * writes results, never times.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class EnvironmentCheck {

    /**
     * Each time field starts at -1, meaning no result has been stored beside it yet. Callers set
     * both the time and its result.
     */
    public static long appCheckTime = -1L;
    public static CheckResult appResult;
    public static long basicCheckTime = -1L;
    public static CheckResult basicResult;
    public static EnvironmentResult cached;
    public static EnvironmentCheckResult cachedResult;
    public static long checkedAt = -1L;
    public static long contextCheckTime = -1L;
    public static CheckResult contextResult;
    public static long deviceCheckTime = -1L;
    public static EnvironmentCheckResult deviceResult;
    public static long extendedCheckTime = -1L;
    public static CheckResult extendedResult;
    public static long installCheckTime = -1L;
    public static CheckResult installResult;
    public static long installationCheckTime = -1L;
    public static EnvironmentCheckResult installationResult;
    public static long lastCheckTime = -1L;
    public static EnvironmentCheckResult lastResult;
    public static long processCheckTime = -1L;
    public static CheckResult processResult;
    public static long runtimeCheckTime = -1L;
    public static EnvironmentCheckResult runtimeResult;

    /**
     * checkApp, checkContext and runContextCheck all build the same package check from the context
     * and token given.
     */
    public static CheckResult checkApp(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static CheckResult checkContext(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static EnvironmentCheckResult checkDevice(Context context, int token) {
        return new EnvironmentCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static EnvironmentCheckResult checkInstallation(Context context, int token) {
        return new EnvironmentCheckResult(context, token, AppIntegrity.INSTALL);
    }

    /**
     * The process checks (checkProcess, checkRuntime, runBasicCheck, runRuntimeCheck) pass a null
     * context, so the caller needs none.
     */
    public static CheckResult checkProcess(int token) {
        return new CheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static EnvironmentCheckResult checkRuntime(int token) {
        return new EnvironmentCheckResult(null, token, AppIntegrity.PROCESS);
    }

    /**
     * A new environment check on each call, returned as an EnvironmentResult instead of an
     * EnvironmentCheckResult.
     */
    public static EnvironmentResult evaluate(Context context, int token, int flags) {
        return new EnvironmentResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    /**
     * Before returning its own fresh result, fills lastResult and cachedResult with two more
     * results of the same check, so one call builds three results.
     */
    public static EnvironmentCheckResult run(Context context, int token, int flags) {
        storeShared(context, token);
        return new EnvironmentCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static CheckResult runBasicCheck(int token) {
        return new CheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static CheckResult runContextCheck(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static EnvironmentCheckResult runDeviceCheck(Context context, int token) {
        return new EnvironmentCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    /**
     * The only method that builds a CheckResult from the environment check.
     */
    public static CheckResult runExtendedCheck(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static CheckResult runInstallCheck(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.INSTALL);
    }

    public static EnvironmentCheckResult runRuntimeCheck(int token) {
        return new EnvironmentCheckResult(null, token, AppIntegrity.PROCESS);
    }

    /**
     * The screens pair lastCheckTime with lastResult and cachedResult, one result field each; so
     * whichever of them a screen reads while lastCheckTime is fresh, it holds a result of this check,
     * made with the same context and token.
     */
    private static void storeShared(Context context, int token) {
        // lastCheckTime is left to the caller. lastResult and cachedResult are separate objects,
        // not one shared instance.
        lastResult = new EnvironmentCheckResult(context, token, AppIntegrity.ENVIRONMENT);
        cachedResult = new EnvironmentCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }
}

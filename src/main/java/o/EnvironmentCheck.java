/*
 * Each static method builds a fresh result on every call from the context and token it is given,
 * tagged with AppIntegrity's PACKAGE, ENVIRONMENT or PROCESS; the PROCESS ones pass a null
 * context. No method reads the public result and time fields. Only runWithContext and
 * runContextCheck write to any of them, through storeShared; callers store everything else.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class EnvironmentCheck {

    public static CheckResult appResult;
    /**
     * Every time field starts at -1 and keeps that value until a caller assigns a time.
     */
    public static long appTime = -1L;
    public static CheckResult applicationResult;
    public static long applicationRunTime = -1L;
    public static EnvironmentResult cachedAlternateResult;
    public static EnvironmentResult cachedContextResult;
    public static EnvironmentResult cachedRunResult;
    public static CheckResult contextResult;
    public static long contextRunTime = -1L;
    public static long contextTime = -1L;
    public static long lastAlternateCheckTime = -1L;
    public static long lastBasicCheckTime = -1L;
    public static EnvironmentCheckResult lastBasicResult;
    public static long lastCheckTime = -1L;
    public static long lastContextCheckTime = -1L;
    /**
     * storeShared writes this field together with cachedContextResult; no other method here
     * assigns a result field.
     */
    public static EnvironmentCheckResult lastContextResult;
    public static long lastExtendedCheckTime = -1L;
    public static EnvironmentCheckResult lastExtendedResult;
    public static EnvironmentCheckResult lastResult;
    public static long lastRunTime = -1L;
    public static CheckResult localResult;
    public static long localRunTime = -1L;
    public static CheckResult runResult;
    public static long runTime = -1L;

    public static EnvironmentCheckResult check(Context context, int token, int flags) {
        return new EnvironmentCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static EnvironmentCheckResult run(Context context, int token, int flags) {
        return new EnvironmentCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    /**
     * This is the only run overload without a context: a PROCESS check with a null context, typed
     * as a plain CheckResult.
     */
    public static CheckResult run(int token) {
        return new CheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static EnvironmentResult runAlternateCheck(Context context, int token) {
        return new EnvironmentResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static CheckResult runApplication(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static EnvironmentCheckResult runBasic(int token) {
        return new EnvironmentCheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static EnvironmentResult runCheck(int token) {
        return new EnvironmentResult(null, token, AppIntegrity.PROCESS);
    }

    public static CheckResult runContext(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static EnvironmentResult runContextCheck(Context context, int token) {
        // Both shared caches are filled before a third, separate result is built from the same
        // arguments; the caller gets that new object, not cachedContextResult.
        storeShared(context, token);
        return new EnvironmentResult(context, token, AppIntegrity.PACKAGE);
    }

    public static EnvironmentCheckResult runExtended(Context context, int token) {
        return new EnvironmentCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static CheckResult runForApp(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static CheckResult runLocal(int token) {
        return new CheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static EnvironmentCheckResult runWithContext(Context context, int token) {
        // Works like runContextCheck: the caches are refreshed first, and the
        // EnvironmentCheckResult returned is a new object, not lastContextResult.
        storeShared(context, token);
        return new EnvironmentCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    /**
     * The screens pair lastContextCheckTime with lastContextResult and cachedContextResult, one
     * result field each; so whichever of them a screen reads while lastContextCheckTime is fresh, it
     * holds a result of this check, made with the same context and token.
     */
    private static void storeShared(Context context, int token) {
        // The two results are built from the arguments separately rather than copied from each
        // other, so each is its own object of its own type.
        lastContextResult = new EnvironmentCheckResult(context, token, AppIntegrity.PACKAGE);
        cachedContextResult = new EnvironmentResult(context, token, AppIntegrity.PACKAGE);
    }
}

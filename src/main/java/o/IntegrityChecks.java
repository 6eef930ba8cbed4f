/*
 * Each method runs one kind of check and returns a fresh result. None of them touch the static
 * fields, which callers fill as result and time pairs, such as codeCheckResult with codeCheckTime.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class IntegrityChecks {

    public static IntegrityResult codeCheckResult;
    /**
     * Every time field starts at -1, before any caller stores a time.
     */
    public static long codeCheckTime = -1L;
    public static long environmentCheckTime = -1L;
    public static CheckResult environmentResult;
    public static long installationCheckTime = -1L;
    public static CheckResult installationResult;
    public static IntegrityResult primaryCheckResult;
    public static long primaryCheckTime = -1L;
    public static long runtimeCheckTime = -1L;
    public static CheckResult runtimeResult;
    public static IntegrityResult secondaryCheckResult;
    public static long secondaryCheckTime = -1L;

    public static IntegrityResult checkCode(int token) {
        // The code check needs no context: it passes null with the process kind.
        return new IntegrityResult(null, token, AppIntegrity.PROCESS);
    }

    public static CheckResult checkEnvironment(Context context, int token) {
        // The environment and installation checks take a context; the code and runtime checks use
        // none.
        return new CheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static CheckResult checkInstallation(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.INSTALL);
    }

    public static IntegrityResult checkPrimary(Context context, int token) {
        return new IntegrityResult(context, token, AppIntegrity.PACKAGE);
    }

    public static CheckResult checkRuntime(int token) {
        // Uses the same process kind and null context as checkCode, but returns a CheckResult.
        return new CheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static IntegrityResult checkSecondary(Context context, int token) {
        // Differs from checkPrimary only in its kind: environment instead of package.
        return new IntegrityResult(context, token, AppIntegrity.ENVIRONMENT);
    }
}

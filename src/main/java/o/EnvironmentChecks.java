/*
 * Seven checks, each constructing a new result per call from its arguments: checkApp,
 * checkApplication and checkContext as PACKAGE, check and checkDevice as ENVIRONMENT, and
 * checkIdentity and checkSystem as PROCESS with a null context. No method reads or writes the
 * static fields; callers set them, and every time starts at -1.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class EnvironmentChecks {

    public static EnvironmentCheckResult appCheckResult;
    public static long appCheckTime = -1L;
    public static long applicationCheckTime = -1L;
    public static CheckResult applicationResult;
    public static EnvironmentResult cachedResult;
    public static long contextCheckTime = -1L;
    public static CheckResult contextResult;
    public static EnvironmentCheckResult deviceCheckResult;
    public static long deviceCheckTime = -1L;
    public static long identityCheckTime = -1L;
    public static CheckResult identityResult;
    public static long lastCheckTime = -1L;
    public static EnvironmentCheckResult systemCheckResult;
    public static long systemCheckTime = -1L;

    public static EnvironmentResult check(Context context, int token, int flags, CheckSeed seed) {
        return new EnvironmentResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    /**
     * checkApp and checkApplication build from identical arguments but return different types;
     * only EnvironmentCheckResult has the extra named accessors.
     */
    public static EnvironmentCheckResult checkApp(Context context, int token) {
        return new EnvironmentCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static CheckResult checkApplication(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static CheckResult checkContext(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static EnvironmentCheckResult checkDevice(Context context, int token) {
        return new EnvironmentCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static CheckResult checkIdentity(int token) {
        return new CheckResult(null, token, AppIntegrity.PROCESS);
    }

    /**
     * checkSystem takes no context, so its result is a PROCESS check even though it has the same
     * type as checkDevice's.
     */
    public static EnvironmentCheckResult checkSystem(int token) {
        return new EnvironmentCheckResult(null, token, AppIntegrity.PROCESS);
    }
}

/*
 * Static factories that work like those of RuntimeCheck, creating a CheckResult or a
 * RuntimeCheckResult for a token and a check kind, with public static slots where callers keep
 * results and their times.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class RuntimeChecks {

    public static CheckResult appCheckResult;
    /**
     * Every time slot starts at -1 and keeps it until a caller records a time.
     */
    public static long appCheckTime = -1L;
    public static RuntimeCheckResult applicationCheckResult;
    public static long applicationCheckTime = -1L;
    public static RuntimeCheckResult contextCheckResult;
    public static long contextCheckTime = -1L;
    public static CheckResult idCheckResult;
    public static long idCheckTime = -1L;
    public static RuntimeCheckResult processCheckResult;
    public static long processCheckTime = -1L;

    public static CheckResult checkApp(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.PACKAGE);
    }

    /**
     * checkContext, runApplicationCheck and runContextCheck build identical PACKAGE checks, and
     * checkApp builds the same check but returns it as the base CheckResult type.
     */
    public static RuntimeCheckResult checkContext(Context context, int token) {
        return new RuntimeCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    /**
     * With no Context, the PROCESS check is made with a null context.
     */
    public static CheckResult checkId(int token) {
        return new CheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static RuntimeCheckResult runApplicationCheck(Context context, int token) {
        return new RuntimeCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static RuntimeCheckResult runContextCheck(Context context, int token) {
        return new RuntimeCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static RuntimeCheckResult runProcessCheck(int token) {
        return new RuntimeCheckResult(null, token, AppIntegrity.PROCESS);
    }
}

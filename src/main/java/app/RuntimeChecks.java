/*
 * Offers static factories that build integrity results under the package and process check kinds,
 * plus static slots where callers keep a result with its time. Nothing here reads or writes those
 * slots. checkApp and checkProcess give the base CheckResult, and the others give the
 * RuntimeCheckResult subtype. The process-kind calls pass a null context.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class RuntimeChecks {

    /**
     * Every time slot starts at -1 until a caller stores a time of its own.
     */
    public static long appCheckTime = -1L;
    public static long appContextCheckedAt = -1L;
    public static RuntimeCheckResult appContextResult;
    public static CheckResult appResult;
    public static long contextCheckTime = -1L;
    public static long contextCheckedAt = -1L;
    public static RuntimeCheckResult contextResult;
    public static long hashCheckedAt = -1L;
    public static RuntimeCheckResult hashResult;
    public static long processCheckTime = -1L;
    public static CheckResult processResult;

    /** Whether two values are both null or equal. */
    public static boolean areEqual(Object first, Object second) {
        // The first value's equals decides, so areEqual(null, null) is true, areEqual(null, "a")
        // is false and areEqual("a", "a") is true.
        return first == null ? second == null : first.equals(second);
    }

    public static CheckResult checkApp(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static RuntimeCheckResult checkContext(Context context, int token) {
        return new RuntimeCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static CheckResult checkProcess(int token) {
        return new CheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static RuntimeCheckResult runAppContextCheck(Context context, int token) {
        return new RuntimeCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static RuntimeCheckResult runContextCheck(Context context, int token) {
        return new RuntimeCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static RuntimeCheckResult runHashCheck(int token) {
        return new RuntimeCheckResult(null, token, AppIntegrity.PROCESS);
    }
}

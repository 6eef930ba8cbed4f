/*
 * Static result and time pairs for a check with no context, an application-context check and a
 * context check, starting null and -1; the run methods build a new CheckResult on every call.
 * runCheck uses AppIntegrity.PROCESS with a null context, while both context variants use PACKAGE
 * and differ only in the Context the caller passes.
 */
package common;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class PathCheckCache {

    public static CheckResult appContextCheckResult;
    public static long appContextCheckTime = -1L;
    public static CheckResult checkResult;
    public static long checkTime = -1L;
    public static CheckResult contextCheckResult;
    public static long contextCheckTime = -1L;

    public static CheckResult runAppContextCheck(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static CheckResult runCheck(int token) {
        return new CheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static CheckResult runContextCheck(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.PACKAGE);
    }
}

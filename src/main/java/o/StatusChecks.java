/*
 * Offers three cache slots, each a result with its time, where -1 means empty. runAppCheck and
 * runContextCheck both run the PACKAGE check with the given context and differ only in the slot
 * callers store into. runSeedOnlyCheck runs PROCESS with a null context.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class StatusChecks {

    public static StatusCheckResult appResult;
    public static long appTime = -1L;
    public static StatusCheckResult contextResult;
    public static long contextTime = -1L;
    public static StatusCheckResult seedOnlyResult;
    public static long seedOnlyTime = -1L;

    public static StatusCheckResult runAppCheck(Context context, int token) {
        return new StatusCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static StatusCheckResult runContextCheck(Context context, int token) {
        return new StatusCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static StatusCheckResult runSeedOnlyCheck(int token) {
        return new StatusCheckResult(null, token, AppIntegrity.PROCESS);
    }
}

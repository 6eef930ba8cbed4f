/*
 * Static factories that each build a new TamperCheckResult from a context and a token. The
 * AppIntegrity check kind depends on the method: ENVIRONMENT for check and run, PACKAGE for the
 * app and context checks, and PROCESS for the process check. Every call constructs a fresh result
 * object.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class TamperCheck {

    public static TamperCheckResult appCheckResult;
    /**
     * Like every time field here, this starts at -1 rather than 0.
     */
    public static long appCheckTime = -1L;
    public static TamperCheckResult contextCheckResult;
    public static long contextCheckTime = -1L;
    public static long lastCheckTime = -1L;
    public static TamperCheckResult lastResult;
    public static TamperCheckResult processCheckResult;
    public static long processCheckTime = -1L;

    public static TamperCheckResult check(Context context, int token, int flags, CheckSeed seed) {
        return new TamperCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static TamperCheckResult run(Context context, int token, int flags, CheckSeed seed) {
        return new TamperCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static TamperCheckResult runAppCheck(Context context, int token) {
        return new TamperCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static TamperCheckResult runContextCheck(Context context, int token) {
        return new TamperCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static TamperCheckResult runProcessCheck(int token) {
        // Passes a null context, so only the token and the check kind reach the result.
        return new TamperCheckResult(null, token, AppIntegrity.PROCESS);
    }
}

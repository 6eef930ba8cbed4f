/*
 * Builds integrity results for the running app through four static entry points. Each one returns
 * a new RuntimeCheckResult over a context, a caller's token and one AppIntegrity check kind. The
 * public static fields are slots where callers keep a result and its time, and this class itself
 * never reads or writes them.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class RuntimeCheck {

    public static RuntimeCheckResult inspectResult;
    public static long inspectTime = -1L;
    public static long lastCheckTime = -1L;
    public static RuntimeCheckResult lastResult;
    public static RuntimeCheckResult scanResult;
    public static long scanTime = -1L;
    public static RuntimeCheckResult verifyResult;
    public static long verifyTime = -1L;

    public static RuntimeCheckResult check(Context context, int token, int flags) {
        return new RuntimeCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static RuntimeCheckResult inspect(Context context, int token) {
        return new RuntimeCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static RuntimeCheckResult scan(Context context, int token) {
        return new RuntimeCheckResult(context, token, AppIntegrity.INSTALL);
    }

    public static RuntimeCheckResult verify(int token) {
        // verify passes a null context, so only the token and the process kind reach the result.
        return new RuntimeCheckResult(null, token, AppIntegrity.PROCESS);
    }
}

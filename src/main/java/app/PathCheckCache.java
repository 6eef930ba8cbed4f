/*
 * Keeps three cached integrity outcomes, each a static PathCheckResult beside a time that starts
 * at -1 until a caller stores one. Every call builds a new outcome and caches nothing. The first
 * check passes no context and compares PROCESS; the second compares ENVIRONMENT and the third
 * PACKAGE, both with the given context.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class PathCheckCache {

    public static long firstCheckTime = -1L;
    public static PathCheckResult firstResult;
    public static long secondCheckTime = -1L;
    public static PathCheckResult secondResult;
    public static long thirdCheckTime = -1L;
    public static PathCheckResult thirdResult;

    public static PathCheckResult checkFirst(int token) {
        return new PathCheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static PathCheckResult checkSecond(Context context, int token) {
        return new PathCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static PathCheckResult checkThird(Context context, int token) {
        return new PathCheckResult(context, token, AppIntegrity.PACKAGE);
    }
}

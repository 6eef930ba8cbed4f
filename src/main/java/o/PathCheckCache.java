/*
 * Same pattern as PathCache, except every check yields a PathCheckResult. The static result and
 * time fields are kept for callers, and a set of factories each picks a check kind. checkFirst and
 * checkPath both run PROCESS with no context. checkContextPath uses INSTALL, checkSecond
 * ENVIRONMENT, checkThird PACKAGE and verifyContextPath SIGNATURE.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class PathCheckCache {

    /**
     * Each time starts at -1 and each result at null. No method in this class updates them.
     */
    public static long contextPathCheckedAt = -1L;
    public static PathCheckResult contextPathResult;
    public static long firstCheckTime = -1L;
    public static PathCheckResult firstResult;
    public static long pathCheckedAt = -1L;
    public static PathCheckResult pathResult;
    public static long secondCheckTime = -1L;
    public static PathCheckResult secondResult;
    public static long thirdCheckTime = -1L;
    public static PathCheckResult thirdResult;
    public static long verifiedPathCheckedAt = -1L;
    public static PathCheckResult verifiedPathResult;

    public static PathCheckResult checkContextPath(Context context, int token) {
        return new PathCheckResult(context, token, AppIntegrity.INSTALL);
    }

    /**
     * The context is null here, as in checkPath, because PROCESS is run without one.
     */
    public static PathCheckResult checkFirst(int token) {
        return new PathCheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static PathCheckResult checkPath(int token) {
        return new PathCheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static PathCheckResult checkSecond(Context context, int token) {
        return new PathCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static PathCheckResult checkThird(Context context, int token) {
        return new PathCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static PathCheckResult verifyContextPath(Context context, int token) {
        return new PathCheckResult(context, token, AppIntegrity.SIGNATURE);
    }
}

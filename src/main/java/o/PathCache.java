/*
 * Static holders for integrity-check outcomes, plus factory methods that each build a PathInfo or
 * PathValue from a context, a token and one AppIntegrity check kind. The fields pair a result with
 * a time, and each time starts at -1. No method here reads or writes these fields, so whoever
 * caches a result must set both the result and its time.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class PathCache {

    public static PathValue applicationVerifyResult;
    public static long applicationVerifyTime = -1L;
    public static PathInfo cachedPath;
    public static PathValue contextVerifyResult;
    public static long contextVerifyTime = -1L;
    public static long extraLoadedAt = -1L;
    public static PathInfo extraPath;
    public static long lastLoaded = -1L;
    public static PathInfo lastPath;
    public static long load = -1L;
    public static long pathLoadedAt = -1L;
    public static PathValue verifyResult;
    public static long verifyTime = -1L;

    public static PathInfo load(Context context, int token) {
        return new PathInfo(context, token, AppIntegrity.INSTALL);
    }

    /**
     * Runs the PROCESS check with a null context, so this overload needs no Context.
     */
    public static PathInfo load(int token) {
        return new PathInfo(null, token, AppIntegrity.PROCESS);
    }

    public static PathInfo loadExtra(Context context, int token) {
        return new PathInfo(context, token, AppIntegrity.INSTALL);
    }

    public static PathValue verify(int token) {
        return new PathValue(null, token, AppIntegrity.PROCESS);
    }

    public static PathValue verifyApplication(Context context, int token) {
        return new PathValue(context, token, AppIntegrity.SIGNATURE);
    }

    public static PathValue verifyContext(Context context, int token) {
        return new PathValue(context, token, AppIntegrity.SIGNATURE);
    }
}

/*
 * Runs the VERSION integrity check through several overloads and keeps results in static fields
 * for the screens. The methods check, checkVersion and runCheck first refresh the shared result
 * fields through storeShared, then return a further new result. The methods fetch and run only
 * build and return one. No method here writes a time field or entry; those are left to the caller.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class VersionCache {

    public static VersionCheckResult cachedResult;
    public static VersionInfo cachedVersion;
    /**
     * Each time field starts at -1 until a caller stores a time.
     */
    public static long checkedAt = -1L;
    public static VersionEntry entry;
    public static long lastCheckTime = -1L;
    public static VersionResult lastResult;
    public static VersionCheckResult result;
    public static long timestamp = -1L;

    /**
     * The overloads are told apart by the type of seed, which picks the overload at compile time:
     * CheckKey here, CheckToken below.
     */
    public static VersionResult check(Context context, int token, int flags, CheckKey seed) {
        // Refreshes the four shared fields first, so they hold results for this same context and
        // token. The object returned is yet another separate instance.
        storeShared(context, token);
        return new VersionResult(context, token, AppIntegrity.VERSION);
    }

    public static VersionInfo check(Context context, int token, int flags, CheckToken seed) {
        storeShared(context, token);
        return new VersionInfo(context, token, AppIntegrity.VERSION);
    }

    public static VersionInfo checkVersion(Context context, int token, int flags, CheckToken seed) {
        storeShared(context, token);
        return new VersionInfo(context, token, AppIntegrity.VERSION);
    }

    /**
     * Does not call storeShared, so the shared fields keep their earlier values; entry stays as
     * the caller set it.
     */
    public static VersionEntry fetch(Context context, int token, int flags, CommentKey seed) {
        return new VersionEntry(context, token, AppIntegrity.VERSION);
    }

    /**
     * Unlike runCheck, leaves the shared fields untouched.
     */
    public static VersionCheckResult run(Context context, int token, int flags, CheckSeed seed) {
        return new VersionCheckResult(context, token, AppIntegrity.VERSION);
    }

    public static VersionCheckResult runCheck(Context context, int token, int flags, CheckSeed seed) {
        storeShared(context, token);
        return new VersionCheckResult(context, token, AppIntegrity.VERSION);
    }

    /**
     * The screens pair lastCheckTime with lastResult, cachedResult, cachedVersion and result, one
     * result field each; so whichever of them a screen reads while lastCheckTime is fresh, it holds a
     * result of this check, made with the same context and token.
     */
    private static void storeShared(Context context, int token) {
        lastResult = new VersionResult(context, token, AppIntegrity.VERSION);
        cachedResult = new VersionCheckResult(context, token, AppIntegrity.VERSION);
        cachedVersion = new VersionInfo(context, token, AppIntegrity.VERSION);
        result = new VersionCheckResult(context, token, AppIntegrity.VERSION);
    }
}

/*
 * Runs integrity checks of the running app through overloads that the seed's type picks, and each
 * builds a fresh outcome from the context, the token and AppIntegrity.VERSION. The flags and seed
 * are never read: the seed only selects the overload and, with it, the return type. Most overloads
 * first call storeShared, which replaces the four shared result fields with new outcomes made from
 * the same inputs, so the returned object is never one of the cached ones. Nothing in this class
 * writes the time fields, which start at -1.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class VersionCache {

    public static VersionCheckResult cachedResult;
    public static VersionValue cachedValue;
    public static setVersion cachedVersion;
    public static long checkedAt = -1L;
    public static long lastCheckTime = -1L;
    public static long lastLoaded = -1L;
    public static VersionResult lastResult;
    public static long lastRunTime = -1L;
    public static VersionCheckResult result;
    public static long timestamp = -1L;
    public static VersionValue value;

    /**
     * Does not call storeShared, so the shared result fields keep whatever an earlier check left
     * there, or stay null.
     */
    public static VersionResult check(Context context, int token, int flags, CheckConfig seed) {
        return new VersionResult(context, token, AppIntegrity.VERSION);
    }

    public static VersionCheckResult check(Context context, int token, int flags, CheckKey seed) {
        // The shared fields are refreshed before the returned outcome is built, so a call here
        // makes five objects in all.
        storeShared(context, token);
        return new VersionCheckResult(context, token, AppIntegrity.VERSION);
    }

    public static VersionResult check(Context context, int token, int flags, CheckSeed seed) {
        storeShared(context, token);
        return new VersionResult(context, token, AppIntegrity.VERSION);
    }

    public static VersionResult check(Context context, int token, int flags, CheckToken seed) {
        storeShared(context, token);
        return new VersionResult(context, token, AppIntegrity.VERSION);
    }

    public static VersionCheckResult check(Context context, int token, int flags, ChecksumSeed seed) {
        storeShared(context, token);
        return new VersionCheckResult(context, token, AppIntegrity.VERSION);
    }

    public static setVersion check(Context context, int token, int flags, getComment seed) {
        storeShared(context, token);
        return new setVersion(context, token, AppIntegrity.VERSION);
    }

    public static VersionValue compute(Context context, int token, int flags, KeyHolder seed) {
        storeShared(context, token);
        return new VersionValue(context, token, AppIntegrity.VERSION);
    }

    /**
     * Like the CheckConfig overload, this leaves the shared fields untouched.
     */
    public static setVersion load(Context context, int token, int flags, HostComment seed) {
        return new setVersion(context, token, AppIntegrity.VERSION);
    }

    /**
     * Also skips storeShared, so only the returned VersionValue reflects this call.
     */
    public static VersionValue load(Context context, int token, int flags, VersionKey seed) {
        return new VersionValue(context, token, AppIntegrity.VERSION);
    }

    /**
     * The screens pair lastCheckTime with lastResult, cachedResult, cachedVersion and cachedValue,
     * one result field each; so whichever of them a screen reads while lastCheckTime is fresh, it
     * holds a result of this check, made with the same context and token.
     */
    private static void storeShared(Context context, int token) {
        // Each field gets its own new object even where the types are related (VersionResult
        // extends VersionCheckResult), so lastResult and cachedResult are never the same instance.
        lastResult = new VersionResult(context, token, AppIntegrity.VERSION);
        cachedResult = new VersionCheckResult(context, token, AppIntegrity.VERSION);
        cachedVersion = new setVersion(context, token, AppIntegrity.VERSION);
        cachedValue = new VersionValue(context, token, AppIntegrity.VERSION);
    }
}

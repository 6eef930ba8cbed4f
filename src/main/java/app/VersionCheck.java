/*
 * Runs the VERSION integrity check through four overloads. Each one first calls storeShared to
 * replace lastResult and cachedResult, then returns another new result of the same check. Nothing
 * here writes lastCheckTime; that stays with the caller.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class VersionCheck {

    public static VersionCheckResult cachedResult;
    /**
     * Starts at -1 until a caller stores a time.
     */
    public static long lastCheckTime = -1L;
    public static VersionResult lastResult;

    public static VersionResult check(Context context, int token, int flags, CheckToken seed) {
        // The shared fields are replaced, not reused, so the result returned is a different object
        // from lastResult.
        storeShared(context, token);
        return new VersionResult(context, token, AppIntegrity.VERSION);
    }

    public static VersionCheckResult run(Context context, int token, int flags, CheckConfig seed) {
        storeShared(context, token);
        return new VersionCheckResult(context, token, AppIntegrity.VERSION);
    }

    /**
     * The run overloads differ only by the type of seed. The CheckConfig form returns a
     * VersionCheckResult and the others a VersionResult.
     */
    public static VersionResult run(Context context, int token, int flags, CheckKey seed) {
        storeShared(context, token);
        return new VersionResult(context, token, AppIntegrity.VERSION);
    }

    public static VersionResult run(Context context, int token, int flags, CheckToken seed) {
        storeShared(context, token);
        return new VersionResult(context, token, AppIntegrity.VERSION);
    }

    /**
     * The screens pair lastCheckTime with lastResult and cachedResult, one result field each; so
     * whichever of them a screen reads while lastCheckTime is fresh, it holds a result of this check,
     * made with the same context and token.
     */
    private static void storeShared(Context context, int token) {
        lastResult = new VersionResult(context, token, AppIntegrity.VERSION);
        cachedResult = new VersionCheckResult(context, token, AppIntegrity.VERSION);
    }
}

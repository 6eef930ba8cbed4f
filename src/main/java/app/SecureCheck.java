/*
 * Builds environment-kind integrity results for a context and token. Before returning a result, it
 * stores new ones in the static slots.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class SecureCheck {

    /**
     * These slots stay null until check or runCheck first fills them.
     */
    public static SecureCheckResult cachedResult;
    public static long lastCheckTime = -1L;
    public static SecureResult lastResult;

    public static SecureResult check(Context context, int token, int flags) {
        // The stored slots are refreshed first, but the caller gets a separate instance instead of
        // the stored object. lastCheckTime is left for the caller to set.
        storeShared(context, token);
        return new SecureResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static SecureCheckResult runCheck(Context context, int token, int flags) {
        storeShared(context, token);
        return new SecureCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    /**
     * The screens pair lastCheckTime with lastResult and cachedResult, one result field each; so
     * whichever of them a screen reads while lastCheckTime is fresh, it holds a result of this check,
     * made with the same context and token.
     */
    private static void storeShared(Context context, int token) {
        lastResult = new SecureResult(context, token, AppIntegrity.ENVIRONMENT);
        cachedResult = new SecureCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }
}

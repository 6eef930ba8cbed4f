/*
 * run builds a new TokenCheckResult from the context and token with the PACKAGE check kind on
 * every call; lastRunTime starts at -1.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class TokenCheck {

    public static TokenCheckResult lastResult;
    public static long lastRunTime = -1L;

    public static TokenCheckResult run(Context context, int token, int flags, CheckToken seed) {
        return new TokenCheckResult(context, token, AppIntegrity.PACKAGE);
    }
}

/*
 * Unlike the other check caches, check runs the package check rather than the environment one. It
 * builds a new result on each call from the context and token alone.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class SeededCheck {

    public static long lastCheckTime = -1L;
    public static SeededCheckResult lastResult;

    public static SeededCheckResult check(Context context, int token, int flags, CheckSeed seed) {
        return new SeededCheckResult(context, token, AppIntegrity.PACKAGE);
    }
}

/*
 * check builds a fresh package-kind IntegrityResult on every call and never writes lastCheckTime
 * or lastResult; callers own both fields.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class IntegrityCache {

    public static long lastCheckTime = -1L;
    public static IntegrityResult lastResult;

    public static IntegrityResult check(Context context, int token, int flags) {
        return new IntegrityResult(context, token, AppIntegrity.PACKAGE);
    }
}

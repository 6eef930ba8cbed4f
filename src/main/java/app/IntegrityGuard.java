/*
 * A single static verify that builds an IntegrityResult for the SIGNATURE check from a context and
 * token. lastResult and lastRunTime are slots that callers manage, and the time starts at -1.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class IntegrityGuard {

    public static IntegrityResult lastResult;
    public static long lastRunTime = -1L;

    public static IntegrityResult verify(Context context, int token, int flags, GuardToken seed) {
        return new IntegrityResult(context, token, AppIntegrity.SIGNATURE);
    }
}

/*
 * check always returns a new package-kind result built from the context and token; it neither
 * reads nor writes cachedResult or lastCheckTime.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class IntegrityChecker {

    public static IntegrityResult cachedResult;
    public static long lastCheckTime = -1L;

    public static IntegrityResult check(Context context, int token, int flags, CheckSeed seed) {
        return new IntegrityResult(context, token, AppIntegrity.PACKAGE);
    }
}

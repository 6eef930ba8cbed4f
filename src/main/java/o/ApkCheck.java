/*
 * check ignores flags and seed and always runs the signature check, mixed with token; it never
 * sets cachedResult or lastCheckTime.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class ApkCheck {

    public static ApkCheckResult cachedResult;
    public static long lastCheckTime = -1L;

    public static ApkCheckResult check(Context context, int token, int flags, CheckSeed seed) {
        return new ApkCheckResult(context, token, AppIntegrity.SIGNATURE);
    }
}

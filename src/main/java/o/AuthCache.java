/*
 * fetch ignores flags and seed and always runs the package-name check, mixed with token; it never
 * sets cachedResult or lastCheckTime.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class AuthCache {

    public static AuthResult cachedResult;
    public static long lastCheckTime = -1L;

    public static AuthResult fetch(Context context, int token, int flags, CheckKey seed) {
        return new AuthResult(context, token, AppIntegrity.PACKAGE);
    }
}

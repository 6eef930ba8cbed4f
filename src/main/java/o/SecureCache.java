/*
 * compute builds a new SecureValue for the environment check on every call, from context and
 * token. Any caching rests on callers filling the static fields.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class SecureCache {

    public static SecureValue cachedValue;
    public static long lastCheckTime = -1L;

    public static SecureValue compute(Context context, int token, int flags) {
        return new SecureValue(context, token, AppIntegrity.ENVIRONMENT);
    }
}

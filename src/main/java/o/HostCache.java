/*
 * load builds a new package-kind result on every call and stores nothing, so cached and loadedAt
 * change only when callers write them.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class HostCache {

    public static HostInfo cached;
    /**
     * Starts at -1 until a caller stores a time.
     */
    public static long loadedAt = -1L;

    public static HostInfo load(Context context, int token, int flags) {
        return new HostInfo(context, token, AppIntegrity.PACKAGE);
    }
}

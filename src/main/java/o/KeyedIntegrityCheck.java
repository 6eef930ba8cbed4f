/*
 * Makes a new KeyedResult on each call and offers static fields where a caller can cache the last
 * result and the time it was made.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class KeyedIntegrityCheck {

    public static KeyedResult lastResult;
    /**
     * -1 until a caller stores a time.
     */
    public static long lastRunTime = -1L;

    public static KeyedResult run(Context context, int token, int flags, IntegrityKey seed) {
        return new KeyedResult(context, token, AppIntegrity.PACKAGE);
    }
}

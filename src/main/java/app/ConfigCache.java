/*
 * Builds package-integrity results on demand, with two static fields where a caller can keep the
 * last result and the time it was made.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class ConfigCache {

    public static ConfigEntry config;
    /**
     * Stays -1 until a caller records a time, which marks that no result is stored.
     */
    public static long timestamp = -1L;

    public static ConfigEntry fetch(Context context, int token, int flags) {
        // Builds a new entry on every call, always a package check. The static fields are neither
        // read nor written here.
        return new ConfigEntry(context, token, AppIntegrity.PACKAGE);
    }
}

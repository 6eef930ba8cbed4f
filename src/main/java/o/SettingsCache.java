/*
 * Builds a fresh PACKAGE integrity check on every load and ignores flags; callers keep the result
 * in value and its time in timestamp, where -1 means nothing is stored yet.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class SettingsCache {

    public static long timestamp = -1L;
    public static SettingsValue value;

    public static SettingsValue load(Context context, int token, int flags) {
        return new SettingsValue(context, token, AppIntegrity.PACKAGE);
    }
}

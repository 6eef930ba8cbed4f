/*
 * check and fetch both build a new setVersion from the context, token and AppIntegrity.VERSION
 * without reading the options or flags, so they give matching outcomes for the same inputs;
 * neither writes cachedInfo or lastCheckTime.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class VersionChecker {

    public static setVersion cachedInfo;
    public static long lastCheckTime = -1L;

    public static setVersion check(Context context, int token, int flags, VersionCheckOptions seed) {
        return new setVersion(context, token, AppIntegrity.VERSION);
    }

    public static setVersion fetch(Context context, int token, int flags) {
        return new setVersion(context, token, AppIntegrity.VERSION);
    }
}

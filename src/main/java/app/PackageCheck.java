/*
 * Runs a package integrity check and returns its result. run builds a new PackageResult each time
 * and never touches the static cache fields.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class PackageCheck {

    /**
     * Starts at -1L, and lastResult starts at null; only callers update either field.
     */
    public static long lastCheckTime = -1L;
    public static PackageResult lastResult;

    public static PackageResult run(Context context, int token, int flags, CheckToken seed) {
        return new PackageResult(context, token, AppIntegrity.PACKAGE);
    }
}

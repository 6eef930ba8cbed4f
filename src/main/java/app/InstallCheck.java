/*
 * Static helper that builds an InstallCheckResult for the INSTALL check from a context and token.
 * lastResult and lastRun are slots that callers fill; lastRun starts at -1.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class InstallCheck {

    public static InstallCheckResult lastResult;
    public static long lastRun = -1L;

    public static InstallCheckResult run(Context context, int token, int flags) {
        return new InstallCheckResult(context, token, AppIntegrity.INSTALL);
    }

    /**
     * Gives the same result as the three-argument form.
     */
    public static InstallCheckResult run(Context context, int token, int flags, CheckKey seed) {
        return run(context, token, flags);
    }
}

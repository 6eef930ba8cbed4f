/*
 * Runs a package comparison of the running app and returns its outcome.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class StartupCheck {

    /**
     * -1 marks that no time has been recorded; nothing in this class writes either field.
     */
    public static long checkedAt = -1L;
    public static StartupCheckResult result;

    public static StartupCheckResult run(Context context, int token, int flags) {
        // Always compares with AppIntegrity.PACKAGE, where the signature checks pass SIGNATURE.
        return new StartupCheckResult(context, token, AppIntegrity.PACKAGE);
    }
}

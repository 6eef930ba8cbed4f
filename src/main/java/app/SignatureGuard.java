/*
 * Runs a signature comparison of the running app and returns its outcome.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class SignatureGuard {

    public static SignatureResult lastResult;
    /**
     * -1 marks that no time has been recorded; nothing in this class writes either field.
     */
    public static long lastRunTime = -1L;

    public static SignatureResult verify(Context context, int token, int flags) {
        return new SignatureResult(context, token, AppIntegrity.SIGNATURE);
    }
}

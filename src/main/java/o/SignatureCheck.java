/*
 * Runs a SIGNATURE integrity check on each call and ignores flags; callers cache the result in
 * lastResult with lastCheckTime, where -1 means nothing is cached.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class SignatureCheck {

    public static long lastCheckTime = -1L;
    public static SignatureResult lastResult;

    public static SignatureResult run(Context context, int token, int flags) {
        return new SignatureResult(context, token, AppIntegrity.SIGNATURE);
    }
}

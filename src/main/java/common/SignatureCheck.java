/*
 * run builds a new SignatureCheckResult for AppIntegrity.SIGNATURE on every call; the static time
 * and result start at -1 and null and are only changed by callers.
 */
package common;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class SignatureCheck {

    public static long lastCheckTime = -1L;
    public static SignatureCheckResult lastResult;

    public static SignatureCheckResult run(Context context, int token, int flags, CheckKey seed) {
        return new SignatureCheckResult(context, token, AppIntegrity.SIGNATURE);
    }
}

/*
 * Keeps three independent cache slots, each a result paired with its time, where -1 means empty.
 * runPrimary runs the PROCESS check with a null context, runSecondary runs ENVIRONMENT and
 * runExtra runs SIGNATURE. Each call builds a new result and stores nothing, so callers fill the
 * slots themselves.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class SignatureChecks {

    public static long extraCheckTime = -1L;
    public static SignatureCheckResult extraResult;
    public static long primaryCheckTime = -1L;
    public static SignatureCheckResult primaryResult;
    public static long secondaryCheckTime = -1L;
    public static SignatureCheckResult secondaryResult;

    public static SignatureCheckResult runExtra(Context context, int token) {
        return new SignatureCheckResult(context, token, AppIntegrity.SIGNATURE);
    }

    public static SignatureCheckResult runPrimary(int token) {
        return new SignatureCheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static SignatureCheckResult runSecondary(Context context, int token) {
        return new SignatureCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }
}

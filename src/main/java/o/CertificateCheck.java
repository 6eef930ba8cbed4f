/*
 * Runs a signature integrity check by building a CertificateCheckResult for the given context and
 * token. The static result and time fields are shared state for callers to store into, the time
 * starting at -1.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class CertificateCheck {

    public static CertificateCheckResult cachedResult;
    public static long lastCheckTime = -1L;

    public static CertificateCheckResult check(Context context, int token, int flags) {
        return new CertificateCheckResult(context, token, AppIntegrity.SIGNATURE);
    }
}

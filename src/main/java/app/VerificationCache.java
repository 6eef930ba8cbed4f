/*
 * Three integrity checks, each with a static slot for a result and one for a time. The methods
 * build a new result each call and store nothing themselves.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class VerificationCache {

    public static VerificationResult contextCheckResult;
    /**
     * Every time field starts at -1 until a caller stores a time.
     */
    public static long contextCheckTime = -1L;
    public static VerificationResult idCheckResult;
    public static long idCheckTime = -1L;
    public static VerificationResult packageCheckResult;
    public static long packageCheckTime = -1L;

    /**
     * Builds the same PACKAGE check as checkPackage, with the same arguments.
     */
    public static VerificationResult checkContext(Context context, int token) {
        return new VerificationResult(context, token, AppIntegrity.PACKAGE);
    }

    public static VerificationResult checkId(int token) {
        // Hands the superclass a null context, with only the token and PROCESS.
        return new VerificationResult(null, token, AppIntegrity.PROCESS);
    }

    public static VerificationResult checkPackage(Context context, int token) {
        return new VerificationResult(context, token, AppIntegrity.PACKAGE);
    }
}

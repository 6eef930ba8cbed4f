/*
 * Three cache slots for integrity results, each paired with a time that starts at -1, plus three
 * methods that build the process, environment and package checks. The methods only build results;
 * storing them and their times in the slots is up to the caller.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class CheckCache {

    public static long firstCheckTime = -1L;
    public static CheckResult firstResult;
    public static long secondCheckTime = -1L;
    public static CheckResult secondResult;
    public static long thirdCheckTime = -1L;
    public static CheckResult thirdResult;

    public static CheckResult runFirstCheck(int token) {
        // The process check is the only one built with a null Context, so it takes just the token.
        return new CheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static CheckResult runSecondCheck(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static CheckResult runThirdCheck(Context context, int token) {
        return new CheckResult(context, token, AppIntegrity.PACKAGE);
    }
}

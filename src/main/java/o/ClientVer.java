/*
 * Runs three AppIntegrity checks, PROCESS, ENVIRONMENT and PACKAGE, one per method, and each
 * builds a new ConfigData. Static slots let a caller keep each result with its time. checkFirst
 * passes a null Context, so only the other two use the caller's context.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class ClientVer {

    /**
     * Each time slot starts at -1 and keeps it until a caller stores a time.
     */
    public static long firstCheckTime = -1L;
    public static ConfigData firstResult;
    public static long secondCheckTime = -1L;
    public static ConfigData secondResult;
    public static long thirdCheckTime = -1L;
    public static ConfigData thirdResult;

    public static ConfigData checkFirst(int token) {
        return new ConfigData(null, token, AppIntegrity.PROCESS);
    }

    public static ConfigData checkSecond(Context context, int token) {
        return new ConfigData(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static ConfigData checkThird(Context context, int token) {
        return new ConfigData(context, token, AppIntegrity.PACKAGE);
    }
}

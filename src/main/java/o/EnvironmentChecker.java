/*
 * Three checks, each building a new EnvironmentResult per call: checkDevice and checkSystem pass
 * the context as ENVIRONMENT, and checkProcess passes a null context as PROCESS. No method touches
 * the static fields; callers fill each result and time, and a time stays -1 until set.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class EnvironmentChecker {

    public static long deviceCheckTime = -1L;
    public static EnvironmentResult deviceResult;
    public static long processCheckTime = -1L;
    public static EnvironmentResult processResult;
    public static long systemCheckTime = -1L;
    public static EnvironmentResult systemResult;

    public static EnvironmentResult checkDevice(Context context, int token) {
        return new EnvironmentResult(context, token, AppIntegrity.ENVIRONMENT);
    }

    public static EnvironmentResult checkProcess(int token) {
        return new EnvironmentResult(null, token, AppIntegrity.PROCESS);
    }

    public static EnvironmentResult checkSystem(Context context, int token) {
        return new EnvironmentResult(context, token, AppIntegrity.ENVIRONMENT);
    }
}

/*
 * Keeps six cached integrity outcomes as static fields, each beside a time that starts at -1 until
 * a caller stores one; three slots hold PathResult and three hold PathCheckResult. The methods
 * cache nothing themselves: each call builds a new outcome. The checks that take a context compare
 * PACKAGE, and the ones without one pass a null context and compare PROCESS.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class PathCheck {

    public static long appCheckTime = -1L;
    public static PathCheckResult appResult;
    public static long contextCheckTime = -1L;
    public static PathCheckResult contextResult;
    public static long lastApplicationCheckTime = -1L;
    public static PathResult lastApplicationResult;
    public static long lastContextCheckTime = -1L;
    public static PathResult lastContextResult;
    public static long lastPlainCheckTime = -1L;
    public static PathResult lastPlainResult;
    public static long staticCheckTime = -1L;
    public static PathCheckResult staticResult;

    /**
     * checkWithContext builds exactly the same PACKAGE check as this method.
     */
    public static PathResult checkApplication(Context context, int token) {
        return new PathResult(context, token, AppIntegrity.PACKAGE);
    }

    public static PathResult checkPlain(int token) {
        return new PathResult(null, token, AppIntegrity.PROCESS);
    }

    public static PathResult checkWithContext(Context context, int token) {
        return new PathResult(context, token, AppIntegrity.PACKAGE);
    }

    /**
     * runContextCheck builds exactly the same PACKAGE check with the given context.
     */
    public static PathCheckResult runAppCheck(Context context, int token) {
        return new PathCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static PathCheckResult runContextCheck(Context context, int token) {
        return new PathCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static PathCheckResult runStaticCheck(int token) {
        return new PathCheckResult(null, token, AppIntegrity.PROCESS);
    }
}

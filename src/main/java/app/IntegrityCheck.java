/*
 * Static factories that each tie a result to one AppIntegrity check: PROCESS checks take no
 * context, and PACKAGE and SIGNATURE checks take one. The public result and time fields are slots
 * that the calling screens write and read, and every time starts at -1 until a caller stores one.
 * Only run writes fields here itself: both overloads first refresh lastResult and cachedResult
 * through storeShared, then return a further new IntegrityResult.
 */
package app;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class IntegrityCheck {

    public static IntegrityCheckResult applicationCheckResult;
    public static long applicationCheckTime = -1L;
    public static IntegrityCheckResult cachedResult;
    public static IntegrityCheckResult checkResult;
    public static long checkTime = -1L;
    public static IntegrityCheckResult contextCheckResult;
    public static long contextCheckTime = -1L;
    public static long lastCheckTime = -1L;
    public static IntegrityResult lastResult;
    public static IntegrityCheckResult processCheckResult;
    public static long processCheckTime = -1L;

    /**
     * check and verifyProcess pass a null context, so they only ever make the PROCESS check.
     */
    public static IntegrityCheckResult check(int token) {
        return new IntegrityCheckResult(null, token, AppIntegrity.PROCESS);
    }

    /**
     * checkApplication and checkContext both make a PACKAGE check, and verifyApplication and
     * verifyContext both make a SIGNATURE check.
     */
    public static IntegrityCheckResult checkApplication(Context context, int token) {
        return new IntegrityCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static IntegrityCheckResult checkContext(Context context, int token) {
        return new IntegrityCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    /**
     * flags does not change the result. Each call builds new objects, so the result returned is a
     * different instance from the one left in lastResult.
     */
    public static IntegrityResult run(Context context, int token, int flags) {
        storeShared(context, token);
        return new IntegrityResult(context, token, AppIntegrity.PACKAGE);
    }

    public static IntegrityResult run(Context context, int token, int flags, CheckSeed seed) {
        storeShared(context, token);
        return new IntegrityResult(context, token, AppIntegrity.PACKAGE);
    }

    public static IntegrityCheckResult verifyApplication(Context context, int token) {
        return new IntegrityCheckResult(context, token, AppIntegrity.SIGNATURE);
    }

    public static IntegrityCheckResult verifyContext(Context context, int token) {
        return new IntegrityCheckResult(context, token, AppIntegrity.SIGNATURE);
    }

    public static IntegrityCheckResult verifyProcess(int token) {
        return new IntegrityCheckResult(null, token, AppIntegrity.PROCESS);
    }

    /**
     * The screens pair lastCheckTime with lastResult and cachedResult, one result field each; so
     * whichever of them a screen reads while lastCheckTime is fresh, it holds a result of this check,
     * made with the same context and token.
     */
    private static void storeShared(Context context, int token) {
        lastResult = new IntegrityResult(context, token, AppIntegrity.PACKAGE);
        // Each field gets its own new object, so a screen that holds one of them never sees it
        // replaced under it.
        cachedResult = new IntegrityCheckResult(context, token, AppIntegrity.PACKAGE);
    }
}

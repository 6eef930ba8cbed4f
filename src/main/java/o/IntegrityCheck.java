/*
 * Offers several entry points that each build a new result for one check kind. The context,
 * application and seeded forms use the package kind; the token-only form uses the process kind
 * with a null context. Only check also refreshes the shared lastResult and cachedResult, through
 * storeShared, before it returns. The time fields and the other result fields are left for callers
 * to fill.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class IntegrityCheck {

    public static IntegrityCheckResult applicationCheckResult;
    /**
     * Each time field starts at -1, before any caller stores a time.
     */
    public static long applicationCheckTime = -1L;
    public static IntegrityResult cachedResult;
    public static IntegrityCheckResult contextCheckResult;
    public static long contextCheckTime = -1L;
    public static long lastCheckTime = -1L;
    public static IntegrityResult lastResult;
    public static long lastRunTime = -1L;
    public static IntegrityCheckResult tokenCheckResult;
    public static long tokenCheckTime = -1L;

    public static IntegrityResult check(Context context, int token, int flags) {
        // Runs first, so the shared fields already hold this check when the caller records its
        // time.
        storeShared(context, token);
        return new IntegrityResult(context, token, AppIntegrity.PACKAGE);
    }

    public static IntegrityCheckResult checkWithApplication(Context context, int token) {
        return new IntegrityCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static IntegrityCheckResult checkWithContext(Context context, int token) {
        return new IntegrityCheckResult(context, token, AppIntegrity.PACKAGE);
    }

    public static IntegrityCheckResult checkWithToken(int token) {
        // There is no context here, so Outcome gets null together with the process kind.
        return new IntegrityCheckResult(null, token, AppIntegrity.PROCESS);
    }

    public static IntegrityResult run(Context context, int token, int flags, IntegrityKey seed) {
        return new IntegrityResult(context, token, AppIntegrity.PACKAGE);
    }

    /**
     * The screens pair lastCheckTime with lastResult and cachedResult, one result field each; so
     * whichever of them a screen reads while lastCheckTime is fresh, it holds a result of this check,
     * made with the same context and token.
     */
    private static void storeShared(Context context, int token) {
        // Each line builds a new object, so lastResult, cachedResult and the value check returns
        // are three separate instances made from the same context and token.
        lastResult = new IntegrityResult(context, token, AppIntegrity.PACKAGE);
        cachedResult = new IntegrityResult(context, token, AppIntegrity.PACKAGE);
    }
}

/*
 * Both run overloads build a new VersionResult from the context, token and AppIntegrity.VERSION,
 * ignoring flags and seed, and neither writes lastCheckTime or lastResult. Constructing a
 * VersionCheck reports a comparison to AppIntegrity at once, with a details list or with null.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class VersionCheck {

    public static long lastCheckTime = -1L;
    public static VersionResult lastResult;

    public static VersionResult run(Context context, int token, int flags, CheckKey seed) {
        return new VersionResult(context, token, AppIntegrity.VERSION);
    }

    public static VersionResult run(Context context, int token, int flags, CheckSeed seed) {
        return new VersionResult(context, token, AppIntegrity.VERSION);
    }

    public VersionCheck(int actual, int expected, Enum<?> check) {
        AppIntegrity.report(actual, expected, check, null);
    }

    public VersionCheck(int actual, int expected, Enum<?> check, java.util.List<String> details) {
        AppIntegrity.report(actual, expected, check, details);
    }
}

/*
 * Runs the install-level AppIntegrity check and offers two static slots in which a caller can keep
 * the latest result and the time it was taken.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class ChecksumCheck {

    /**
     * Starts at -1 and stays there until a caller stores a time.
     */
    public static long lastCheckTime = -1L;
    public static ChecksumCheckResult lastResult;

    public static ChecksumCheckResult run(Context context, int token, int flags, ChecksumSeed seed) {
        // Every call builds a new result; nothing here reads or writes lastResult or
        // lastCheckTime.
        return new ChecksumCheckResult(context, token, AppIntegrity.INSTALL);
    }
}

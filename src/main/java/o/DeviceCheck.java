/*
 * run ignores flags and always builds an ENVIRONMENT check. The static time starts at -1 and the
 * result at null until a caller sets them.
 */
package o;

import android.content.Context;

import o.AppIntegrity;

/** Cached integrity checks of the running app; a result and its time are kept by the caller. */
public final class DeviceCheck {

    public static long lastCheckTime = -1L;
    public static DeviceCheckResult lastResult;

    public static DeviceCheckResult run(Context context, int token, int flags) {
        return new DeviceCheckResult(context, token, AppIntegrity.ENVIRONMENT);
    }
}

/*
 * Reads the platform SDK level from the Build.VERSION.SDK string, logging the raw text and
 * returning 0 when it does not parse as an integer.
 */
package app;

import android.os.Build;

public final class SdkInfo {
    public static int getSdkVersion() {
        int parseInt;
        try {
            parseInt = Integer.parseInt(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            AppLog.log("Invalid version number", Build.VERSION.SDK);
            parseInt = 0;
        }
        return parseInt;
    }
}

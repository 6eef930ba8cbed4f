/*
 * Constant flag telling whether the device runs API level 27 or later.
 */
package o;

import android.os.Build;

public interface SdkChecks {
    public static final boolean IS_API_27_OR_LATER = Build.VERSION.SDK_INT >= 27;
}

package o;

import android.os.Build;

/**
 * The location permissions the location screens ask for: from API 29 the background grant, which
 * they request with code 10 once fine and coarse location are granted; below it, those two.
 */
final class LocationPermissions {
    private LocationPermissions() {
    }

    static String[] required() {
        if (Build.VERSION.SDK_INT >= 29) {
            return new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"};
        }
        return new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    }
}

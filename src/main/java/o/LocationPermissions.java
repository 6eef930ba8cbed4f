/*
 * Chooses the permissions by SDK level: from 29 on only ACCESS_BACKGROUND_LOCATION, and below it
 * fine and coarse location. Each call returns a new array.
 */
package o;

import android.Manifest;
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
            return new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }
}

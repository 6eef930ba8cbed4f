/*
 * Answers true when either the fine or the coarse location permission is granted. It checks only
 * the grant, not whether location is switched on, and Activity.checkSelfPermission needs API 23 or
 * later.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

/** Tells whether the nearby-stores screen can locate the device: location permission granted. */
public class StoreLocatorHelper {
    private final Activity activity;

    public StoreLocatorHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isAvailable() {
        return activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}

/*
 * Reads a package's ApplicationInfo flags through PackageManager to tell whether the package is
 * stopped.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * isStopped tells whether a package is installed but stopped, so that ServiceBindingHelper binds no
 * service in it.
 */
final class PackageStates {
    private PackageStates() {
    }

    static boolean isStopped(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            // Android sets FLAG_STOPPED while a package is stopped, for example after a force
            // stop, until it is launched again.
            return (info.flags & ApplicationInfo.FLAG_STOPPED) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed counts as not stopped, so callers must check
            // installation separately.
            return false;
        }
    }
}

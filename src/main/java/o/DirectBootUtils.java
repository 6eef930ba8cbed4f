/*
 * Tells whether the current user's storage is unlocked, answering true at once below API 24 and
 * otherwise asking UserManager. A true answer is kept in a volatile flag so that later calls skip
 * the system service. A false answer is not kept, so each call checks again until the user
 * unlocks.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

public class DirectBootUtils {
    private static boolean sChecked = false;
    /**
     * Starts true below API 24 and false from API 24 on.
     */
    private static volatile boolean sUnlocked = true ^ isAtLeastN();
    private static UserManager userManager = null;

    private DirectBootUtils() {
    }

    public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isUserUnlocked(Context context) {
        if (!isAtLeastN() || cachedUnlocked(context)) {
            return true;
        }
        return false;
    }

    // Up to two attempts; a user that is not running counts as unlocked.
    private static boolean checkUserUnlocked(Context context) {
        boolean unlocked = false;
        int i = 1;
        while (i <= 2) {
            // The manager is kept between calls while the user stays locked. After a
            // NullPointerException it is dropped, so the retry fetches a fresh one.
            if (userManager == null) {
                userManager = (UserManager) context.getSystemService(UserManager.class);
            }
            if (userManager == null) {
                return true;
            }
            try {
                if (userManager.isUserUnlocked()) {
                    unlocked = true;
                } else if (!userManager.isUserRunning(Process.myUserHandle())) {
                    unlocked = true;
                }
                break;
            } catch (NullPointerException e) {
                Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                userManager = null;
                i++;
            }
        }
        // Once the user is unlocked the cached flag makes later lookups unnecessary, so the
        // manager reference is released.
        if (unlocked) {
            userManager = null;
        }
        return unlocked;
    }

    private static boolean cachedUnlocked(Context context) {
        if (sUnlocked) {
            return true;
        }
        // A thread that waited on the lock reads the flag again, which avoids a second query if
        // another thread has already found the user unlocked.
        synchronized (DirectBootUtils.class) {
            if (sUnlocked) {
                return true;
            }
            boolean checkUserUnlocked = checkUserUnlocked(context);
            if (checkUserUnlocked) {
                sUnlocked = true;
            }
            return checkUserUnlocked;
        }
    }
}

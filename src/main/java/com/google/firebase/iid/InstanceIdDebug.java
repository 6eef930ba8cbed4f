/*
 * Returns FirebaseInstanceId's static debug-log flag unchanged, calling it from inside its own
 * package.
 */
package com.google.firebase.iid;

/**
 * Reaches FirebaseInstanceId's package-private debug-log check (util.MessengerWrapper calls it).
 */
public final class InstanceIdDebug {
    private InstanceIdDebug() {
    }

    public static boolean isDebugLogEnabled() {
        return FirebaseInstanceId.isDebugLogEnabled();
    }
}

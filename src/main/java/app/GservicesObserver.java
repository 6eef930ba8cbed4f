/*
 * Turns content-provider change notifications into GservicesLookup's shared invalidated flag.
 */
package app;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the Gservices provider; a change marks GservicesLookup's caches invalid.
 */
final class GservicesObserver extends ContentObserver {
    GservicesObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        // selfChange is ignored, so every change sets the flag, and setting it when it is already
        // set does no harm.
        GservicesLookup.invalidated.set(true);
    }
}

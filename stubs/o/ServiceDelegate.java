package o;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the analytics service's work behind DelegatingService: the measurement service is
 * not rebuilt here, so a started command is logged and its start stopped at once.
 */
final class ServiceDelegate<T extends Context & ServiceLifecycle> {
    private static final String TAG = "FA";
    private final T service;

    ServiceDelegate(T service) {
        this.service = service;
    }

    final void create() {
        Log.v(TAG, "Analytics service created");
    }

    final void destroy() {
        Log.v(TAG, "Analytics service destroyed");
    }

    final int startCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            Log.w(TAG, "Analytics service started without an intent");
        } else {
            Log.v(TAG, "Analytics service started: " + startId + ", " + intent.getAction());
        }
        service.stopServiceById(startId);
        return Service.START_NOT_STICKY;
    }
}

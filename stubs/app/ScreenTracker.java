package app;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

/**
 * Stands in for the measurement service's screen tracker that ScreenChangeTask runs for (the
 * service is the library's own and is not rebuilt on this host): the current screen; its config,
 * whose features are off as the flag service is not on this host; the engagement timer (time since
 * it was last taken); the event logger, which writes events to the log; the storage of the current
 * screen. Finishing a screen ends it as the current one (and in the storage when asked).
 */
final class ScreenTracker {
    private static final String TAG = "ScreenTracker";
    ScreenInfo currentScreen;
    private final Config config = feature -> false;
    private final SessionTracker sessionTracker = new SessionTracker();
    private final Utils utils = new Utils();
    private final EventLogger eventLogger = new EventLogger();
    private final Storage storage = new Storage();

    final Config getConfig() {
        return config;
    }

    final SessionTracker getSessionTracker() {
        return sessionTracker;
    }

    final Utils getUtils() {
        return utils;
    }

    final EventLogger getEventLogger() {
        return eventLogger;
    }

    final Storage getStorage() {
        return storage;
    }

    static void finishScreen(ScreenTracker tracker, ScreenInfo screen, boolean inStorage) {
        if (tracker.currentScreen == screen) {
            tracker.currentScreen = null;
        }
        if (inStorage && tracker.storage.currentScreen == screen) {
            tracker.storage.setCurrentScreen(null);
        }
    }

    /** Puts the screen's name (when it has one), class and id; existing values stay unless overwrite. */
    static void putScreenInfo(ScreenInfo screen, Bundle bundle, boolean overwrite) {
        if (screen.name != null && (overwrite || !bundle.containsKey("screen_name"))) {
            bundle.putString("screen_name", screen.name);
        }
        if (overwrite || !bundle.containsKey("screen_class")) {
            bundle.putString("screen_class", screen.className);
        }
        if (overwrite || !bundle.containsKey("screen_id")) {
            bundle.putLong("screen_id", screen.id);
        }
    }

    interface Config {
        boolean isEnabled(Feature feature);
    }

    static final class SessionTracker {
        final EngagementTimer timer = new EngagementTimer();
    }

    static final class EngagementTimer {
        private long since = SystemClock.elapsedRealtime();

        final synchronized long takeElapsed() {
            long now = SystemClock.elapsedRealtime();
            long elapsed = now - since;
            since = now;
            return elapsed;
        }
    }

    static final class Utils {
        final void putEngagementTime(Bundle bundle, long millis) {
            bundle.putLong("engagement_time", millis);
        }
    }

    static final class EventLogger {
        final void logEvent(String origin, String name, Bundle params) {
            Log.v(TAG, "Event " + origin + "/" + name + ": " + params);
        }
    }

    static final class Storage {
        private ScreenInfo currentScreen;

        final synchronized void setCurrentScreen(ScreenInfo screen) {
            currentScreen = screen;
        }
    }
}

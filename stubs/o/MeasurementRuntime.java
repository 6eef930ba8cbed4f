package o;

import android.os.Bundle;

/**
 * Stands in for the measurement service that BackgroundLogTask's tracker logs through (the
 * service is the library's own and is not rebuilt on this host): v_() is its worker-thread check,
 * which passes as this stand-in has no worker thread; C_() its log (ImmLeaksCleaner its verbose
 * level); RemoteActionCompatParcelizer() its event logger, which writes each event to the log.
 */
final class MeasurementRuntime {
    private final MeasurementLog log = new MeasurementLog();
    private final Log serviceLog = new Log();
    private final EventLogger eventLogger = new EventLogger();

    final void v_() {
    }

    final Log C_() {
        return serviceLog;
    }

    final EventLogger RemoteActionCompatParcelizer() {
        return eventLogger;
    }

    final class Log {
        private final Level verbose = new Level();

        final Level ImmLeaksCleaner() {
            return verbose;
        }
    }

    final class Level {
        final void MediaBrowserCompat$CustomActionResultReceiver(String message) {
            log.verbose().log(message);
        }
    }

    final class EventLogger {
        final void MediaBrowserCompat$CustomActionResultReceiver(String origin, String name, long timestampMillis, Bundle params) {
            log.verbose().log("Event " + origin + "/" + name + " at " + timestampMillis, params);
        }
    }
}

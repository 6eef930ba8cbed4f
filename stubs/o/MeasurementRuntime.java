package o;

import android.os.Bundle;

/**
 * Stands in for the measurement service that BackgroundLogTask's tracker logs through (the
 * service is the library's own and is not rebuilt on this host): its worker-thread check, which
 * passes as this stand-in has no worker thread; its log (with its verbose level); its event
 * logger, which writes each event to the log.
 */
final class MeasurementRuntime {
    private final MeasurementLog log = new MeasurementLog();
    private final Log serviceLog = new Log();
    private final EventLogger eventLogger = new EventLogger();

    /**
     * Empty in this stub, so every thread passes; the library's check throws IllegalStateException
     * when called off its worker thread.
     */
    final void checkOnWorkerThread() {
    }

    final Log log() {
        return serviceLog;
    }

    final EventLogger eventLogger() {
        return eventLogger;
    }

    final class Log {
        private final Level verbose = new Level();

        final Level verbose() {
            return verbose;
        }
    }

    final class Level {
        final void log(String message) {
            log.verbose().log(message);
        }
    }

    final class EventLogger {
        final void log(String origin, String name, long timestampMillis, Bundle params) {
            log.verbose().log("Event " + origin + "/" + name + " at " + timestampMillis, params);
        }
    }
}

/*
 * getDispatcher is static and takes the service, returning that service's one dispatcher. The
 * dispatcher is an inner class that logs each message's kind and data through the service's
 * verbose log.
 */
package o;

import android.os.Bundle;

/**
 * The analytics service that AnalyticsEventForwarder hands measurement events to, through its
 * dispatcher: a message of a kind (what) with its data. The service's handling is the library's
 * own and is not rebuilt on this host: a message is logged.
 */
final class AnalyticsService {
    private final Dispatcher dispatcher = new Dispatcher();
    private final MeasurementLog log = new MeasurementLog();

    static Dispatcher getDispatcher(AnalyticsService service) {
        return service.dispatcher;
    }

    final class Dispatcher {
        final void sendMessage(int what, Bundle data) {
            // The kind goes into the log text as a number, and the bundle is passed alongside it.
            log.verbose().log("Analytics service message " + what, data);
        }
    }
}

/*
 * formatHit turns one Hit into an encoded query string. The Monitor and logError send dropped hits
 * and failures to a MeasurementLog that each uploader owns.
 */
package o;

import android.net.Uri;

import java.util.Map;

/**
 * Formats analytics hits for their upload (HitBatcher batches them; the upload is the analytics
 * service's and is not rebuilt on this host): a hit is its parameters as a query, name=value
 * pairs joined by '&', with its queue time (queue_time, milliseconds since the hit) when asked; hits in a
 * batch are separated by a line break. Dropped hits and errors go to the analytics log.
 */
class HitUploader {
    /**
     * Batches place this byte between formatted hits.
     */
    static final byte[] HIT_SEPARATOR = {'\n'};
    private final MeasurementLog log = new MeasurementLog();
    private final Monitor monitor = new Monitor();

    final String formatHit(Hit hit, boolean withQueueTime) {
        Uri.Builder query = new Uri.Builder();
        for (Map.Entry<String, String> param : hit.params.entrySet()) {
            query.appendQueryParameter(param.getKey(), param.getValue());
        }
        if (withQueueTime) {
            // Example: params a=1 and b="x y", asked for queue time 250 ms after the hit, give
            // "a=1&b=x%20y&queue_time=250", in the map's iteration order.
            query.appendQueryParameter("queue_time", String.valueOf(System.currentTimeMillis() - hit.hitTimeMillis));
        }
        return query.build().getEncodedQuery();
    }

    final Monitor getMonitor() {
        return monitor;
    }

    final void logError(String message, Throwable error) {
        log.error().log(message, error);
    }

    final class Monitor {
        final void discardHit(Hit hit, String reason) {
            log.warning().log("Hit dropped: " + reason, hit.params);
        }
    }
}

/*
 * Forwards measurement events to the analytics service's dispatcher as message type 3. Events are
 * dropped when their source is null or "crash", or when the name fails the validity check.
 */
package o;

import android.os.Bundle;

final class AnalyticsEventForwarder implements com.google.android.gms.measurement.AppMeasurement.IconCompatParcelizer {
    private final AnalyticsService service;

    public AnalyticsEventForwarder(AnalyticsService analyticsService) {
        this.service = analyticsService;
    }

    @Override
    public final void write(String source, String eventName, Bundle params, long timestamp) {
        if (source != null && !source.equals("crash") && AnalyticsUtils.isValidName(eventName)) {
            Bundle message = new Bundle();
            message.putString("name", eventName);
            message.putLong("timestampInMillis", timestamp);
            message.putBundle("params", params);
            // The message bundle carries the event name, timestampInMillis and the caller's params
            // bundle under fixed keys.
            AnalyticsService.getDispatcher(this.service).sendMessage(3, message);
        }
    }
}

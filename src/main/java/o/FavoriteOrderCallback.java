/*
 * Network response listener bound to one key. It forwards the status code, error and body to the
 * handler's keyed handler and drops the URL and headers.
 */
package o;

import java.util.List;
import java.util.Map;

final class FavoriteOrderCallback
implements NetworkResponseListener {
    private final MeasurementHandler handler;
    private final String key;

    FavoriteOrderCallback(MeasurementHandler measurementHandler, String string) {
        this.handler = measurementHandler;
        this.key = string;
    }

    public final void onResponse(String string, int n, Throwable throwable, byte[] byArray, Map<String, List<String>> map) {
        this.handler.handleKeyedResponse(n, throwable, byArray, this.key);
    }
}

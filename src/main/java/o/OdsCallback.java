/*
 * Network response listener that passes every argument of each response unchanged to the
 * measurement handler's handleResponse.
 */
package o;

import java.util.List;
import java.util.Map;

final class OdsCallback
implements NetworkResponseListener {
    private final MeasurementHandler handler;

    OdsCallback(MeasurementHandler measurementHandler) {
        this.handler = measurementHandler;
    }

    public final void onResponse(String string, int n, Throwable throwable, byte[] byArray, Map<String, List<String>> map) {
        this.handler.handleResponse(string, n, throwable, byArray, map);
    }
}

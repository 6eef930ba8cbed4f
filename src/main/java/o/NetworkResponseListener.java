/*
 * Receives an upload's whole outcome in one call; each header name maps to a list of all its
 * values.
 */
package o;

import java.util.List;
import java.util.Map;

/**
 * Told the outcome of a measurement upload (OdsCallback, FavoriteOrderCallback): the URL, the HTTP
 * status, the failure if any, the body and the headers.
 */
interface NetworkResponseListener {
    void onResponse(String url, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}

/*
 * Declares the callbacks for upload results, one carrying the URL, status, error, body and headers
 * and one carrying a key instead of URL and headers, plus accessors for app info and the log.
 */
package o;

import java.util.List;
import java.util.Map;

/**
 * The measurement service's side that upload outcomes are handed to: a whole response
 * (OdsCallback) or one tagged with the upload's key (FavoriteOrderCallback); it also gives an
 * app's info (AppInstanceIdCallable) and its log.
 */
interface MeasurementHandler {
    void handleResponse(String url, int status, Throwable error, byte[] body, Map<String, List<String>> headers);

    void handleKeyedResponse(int status, Throwable error, byte[] body, String key);

    AppInfo getAppInfo(AppMetadata metadata);

    MeasurementLog logger();
}

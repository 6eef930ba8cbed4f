/*
 * Every call to read returns a new empty JSONObject, because a PayloadItem has no fields to write.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a PayloadItem to JSON: an object of its fields (it holds none).
 */
final class PayloadItemJsonWriter {
    private PayloadItemJsonWriter() {
    }

    static JSONObject read(PayloadItem payload) throws JSONException {
        return new JSONObject();
    }
}

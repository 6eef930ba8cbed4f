/*
 * Every call returns a new empty JSONObject, because a PayloadRecord has no fields to write.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a PayloadRecord to JSON: an object of its fields (it holds none).
 */
final class PayloadRecordJsonWriter {
    private PayloadRecordJsonWriter() {
    }

    static JSONObject toJson(PayloadRecord payload) throws JSONException {
        return new JSONObject();
    }
}

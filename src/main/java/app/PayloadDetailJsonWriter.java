/*
 * Every call returns a new empty JSONObject, because a PayloadDetail has no fields to write.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a PayloadDetail to JSON: an object of its fields (it holds none).
 */
final class PayloadDetailJsonWriter {
    private PayloadDetailJsonWriter() {
    }

    static JSONObject toJson(PayloadDetail payload) throws JSONException {
        return new JSONObject();
    }
}

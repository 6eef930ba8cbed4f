/*
 * Every call returns a new empty JSONObject, because a PayloadEntry has no fields to write.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a PayloadEntry to JSON: an object of its fields (it holds none).
 */
final class PayloadEntryJsonWriter {
    private PayloadEntryJsonWriter() {
    }

    static JSONObject toJson(PayloadEntry payload) throws JSONException {
        return new JSONObject();
    }
}

package o;

import org.json.JSONObject;

/** Reads a JSON field, or its empty value when the field is missing or null. */
public final class JsonHelper {

    private JsonHelper() {
    }

    public static boolean readBoolean(JSONObject json, String key) {
        return json != null && json.optBoolean(key);
    }

    public static long readId(JSONObject json, String key) {
        return json == null ? 0L : json.optLong(key);
    }

    public static String readString(JSONObject json, String key) {
        return json == null || json.isNull(key) ? "" : json.optString(key);
    }
}

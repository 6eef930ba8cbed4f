/*
 * Wraps org.json reads so that a null object or a missing key gives a fixed value instead of an
 * exception. The two families differ when a field is absent. readBoolean, readId and readString
 * give false, 0 or "". optString, optValue and readDate give null, so callers can tell that the
 * field was absent.
 */
package o;

import org.json.JSONObject;

/** Reads a JSON field, or its empty value when the field is missing or null. */
public final class JsonHelper {

    private JsonHelper() {
    }

    public static boolean readBoolean(JSONObject json, String key) {
        // optBoolean also accepts the text true or false in any case, and every other value gives
        // false.
        return json != null && json.optBoolean(key);
    }

    public static long readId(JSONObject json, String key) {
        return json == null ? 0L : json.optLong(key);
    }

    public static String readString(JSONObject json, String key) {
        // isNull is true for both a missing key and a JSON null, so both give ""; a number comes
        // back as its text.
        return json == null || json.isNull(key) ? "" : json.optString(key);
    }

    /** The field as text, or null when it is missing or null (ChoiceGroupParser sets a field only when present). */
    public static String optString(JSONObject json, String key) {
        return json == null || json.isNull(key) ? null : json.optString(key);
    }

    /** The field as an int, 0 when it is missing or not a number. */
    public static int optInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key);
    }

    /** The field as an id, 0 when it is missing or not a number. */
    public static long optId(JSONObject json, String key) {
        return readId(json, key);
    }

    /** The field as a flag (true, false or their text), or null when it is missing or null. */
    public static Boolean optValue(JSONObject json, String key) {
        if (json == null || json.isNull(key)) {
            return null;
        }
        Object value = json.opt(key);
        // A value that isn't a Boolean goes through its text. For example, "TRUE" gives true,
        // while "yes" or the number 1 gives false.
        return value instanceof Boolean ? (Boolean) value : Boolean.valueOf(String.valueOf(value));
    }

    /**
     * The field as a date in the text that Date.toString gives (as o.ContactJson writes it), or
     * null when it is missing, null or not such a date.
     */
    public static java.util.Date readDate(JSONObject json, String key) {
        String text = optString(json, key);
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            // Locale.US keeps day and month names in English whatever the device language, and
            // each call makes its own formatter.
            return new java.text.SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", java.util.Locale.US).parse(text);
        } catch (java.text.ParseException e) {
            return null;
        }
    }
}

/*
 * Null-tolerant readers that pull typed values out of an org.json object, returning null when the
 * object itself is null and trimming text before use. readLong returns -1 for a blank value and
 * falls back to readDouble for decimal text.
 */
package o;

import org.json.JSONObject;

public class JsonUtils {

    public static String readString(final JSONObject object, final String key) {
        if (object == null) return null;
        // optString gives an empty string for a missing key, so the blank check turns missing and
        // whitespace-only values into null; "  Main St " becomes "Main St".
        final String value = object.optString(key);
        return value != null && value.trim().length() != 0 ? value.trim() : null;
    }

    public static Boolean readBoolean(final JSONObject object, final String key) {
        if (object == null) return null;
        // optBoolean reads "true" or "false" text as well as booleans, and yields false for any
        // other present value.
        if (object.opt(key) == null) return null;
        return object.optBoolean(key);
    }

    public static Double readDouble(final JSONObject object, final String key) {
        if (object == null) return null;
        final String value = object.optString(key);
        if (value == null || value.trim().length() == 0) return null;
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    public static Long readLong(final JSONObject object, final String key) {
        if (object == null) return null;
        final String value = object.optString(key);
        // Unlike the other readers, a missing or blank key yields -1 rather than null.
        if (value == null || value.trim().length() == 0) return (long) -1;
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException ex) {
            // Decimal text such as "12.7" fails Long.valueOf, so it is reread as a double and
            // truncated to 12; text that is no number at all ends as null.
            final Double dblValue = readDouble(object, key);
            if (dblValue != null) {
                return dblValue.longValue();
            }
            return null;
        }
    }

    /** The key's text, or null where the key is missing or null. */
    public static String optString(final JSONObject object, final String key) {
        if (object == null || object.isNull(key)) return null;
        return object.optString(key);
    }

    /** The key's whole number, or null where the key is missing or not a number. */
    public static Long optInteger(final JSONObject object, final String key) {
        // Only values already stored as a Number pass, so numeric text such as "5" gives null,
        // while a stored 5.9 is truncated to 5 by optLong.
        if (object == null || !(object.opt(key) instanceof Number)) return null;
        return object.optLong(key);
    }
}

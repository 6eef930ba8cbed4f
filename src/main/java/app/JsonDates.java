/*
 * Reads a date field that may arrive as epoch milliseconds or as text without a time zone, and
 * returns null instead of throwing for anything else.
 */
package app;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates in the service's JSON: "yyyy-MM-dd'T'HH:mm:ss" text or epoch milliseconds. */
public final class JsonDates {

    private JsonDates() {
    }

    /** The date under the key, or null when it is missing or not a date. */
    public static Date optDate(JSONObject json, String key) {
        Object value = json.opt(key);
        // Any Number is accepted, so 1000 gives one second after the epoch, and a Double is cut to
        // whole milliseconds.
        if (value instanceof Number) {
            return new Date(((Number) value).longValue());
        }
        if (!(value instanceof String) || ((String) value).isEmpty()) {
            return null;
        }
        try {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
            // reads the text in the device's default time zone and ignores any text after the
            // seconds.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse((String) value);
        } catch (ParseException e) {
            return null;
        }
    }
}

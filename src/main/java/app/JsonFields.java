/*
 * Static helpers that read one key from a JSON object and tolerate a null object, missing keys,
 * blank text and unparsable numbers. Each helper has its own fallback value, so callers must check
 * the result against that helper's fallback.
 */
package app;

import org.json.JSONObject;

public class JsonFields {
    public static String getString(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return null;
        } else {
            String value = jsonObject.optString(key);
            // A missing key gives optString's empty string, so missing, empty and whitespace-only
            // values all end up here as null.
            if (value == null || value.trim().length() == 0) {
                return null;
            } else {
                return value.trim();
            }
        }
    }

    public static Boolean getBoolean(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return null;
        } else {
            // opt tells a present key from a missing one; optBoolean then coerces, so a present
            // value such as "yes" returns false, not null.
            Object element = jsonObject.opt(key);
            if (element == null) {
                return null;
            }
            return jsonObject.optBoolean(key);
        }
    }

    /**
     * Returns 0 for a null object, a blank value or an unparsable one, which makes those cases
     * indistinguishable from a real 0; "12.5" also gives 0 because Integer.valueOf rejects
     * decimals.
     */
    public static int getInt(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return 0;
        } else {
            String value = jsonObject.optString(key);
            if (value == null || value.trim().length() == 0) {
                return 0;
            }
            try {
                return Integer.valueOf(value.trim());
            } catch (NumberFormatException ex) {
                return 0;
            }
        }
    }

    public static Double getDouble(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return null;
        } else {
            String value = jsonObject.optString(key);
            if (value == null || value.trim().length() == 0) {
                return null;
            }
            try {
                return Double.valueOf(value.trim());
            } catch (NumberFormatException ex) {
                return null;
            }
        }
    }

    public static Long getLong(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return null;
        } else {
            String value = jsonObject.optString(key);
            if (value == null || value.trim().length() == 0) {
                // Unlike the null-object case, a blank or missing value yields -1 here, not null.
                return -1l;
            }
            try {
                return Long.valueOf(value.trim());
            } catch (NumberFormatException ex) {
                // Falls back to a decimal parse so "12.7" becomes 12 by truncation; a value that
                // isn't numeric at all returns null.
                Double d = JsonFields.getDouble(jsonObject, key);
                if (d != null) {
                    return d.longValue();
                }
                return null;
            }
        }
    }

    /** The whole number under the key, or null where it is missing, blank or not a whole number. */
    public static Integer getInteger(JSONObject jsonObject, String key) {
        String value = getString(jsonObject, key);
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException ex) {
            return null;
        }
    }
}

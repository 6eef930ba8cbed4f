/*
 * Declares one conversion from a getDistanceMiles value plus a boolean flag into a JSONObject.
 */
package o;

import org.json.JSONObject;

public interface JsonConverter {
    JSONObject toJson(getDistanceMiles value, boolean flag);
}

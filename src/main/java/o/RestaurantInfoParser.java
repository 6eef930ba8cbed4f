/*
 * parse is a static factory that puts a non-null JSON object and its locator, unchanged, into a
 * new RestaurantInfo.
 */
package o;

import org.json.JSONObject;

public class RestaurantInfoParser {

    /**
     * Returns null for a null object, as for a restaurant that is not there.
     */
    public static RestaurantInfo parse(String locator, JSONObject json) {
        return json == null ? null : new RestaurantInfo(locator, json);
    }
}

/*
 * A plain pair: both fields are final and set only by the package-private constructor, which
 * checks neither for null.
 */
package o;

import org.json.JSONObject;

/**
 * One restaurant as o.BaseActivity reads it: the locator it was fetched through and its JSON.
 */
public class RestaurantInfo {
    final String locator;
    final JSONObject json;

    RestaurantInfo(String locator, JSONObject json) {
        this.locator = locator;
        this.json = json;
    }
}

/*
 * Copies only the name out of one JSON object, through optString, which yields an empty string
 * when the key is missing.
 */
package o;

import org.json.JSONObject;

/** Reads one of a menu item's "menuitemlabels": its name ("" when missing). */
public class MenuItemLabelParser {
    public static MenuItemLabel parse(JSONObject json) {
        MenuItemLabel label = new MenuItemLabel();
        label.setName(json.optString("name"));
        return label;
    }
}

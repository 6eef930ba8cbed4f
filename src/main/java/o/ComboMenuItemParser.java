/*
 * Wraps the name and price of a JSON object, both read as text, in a MenuItemParams held by a new
 * MenuContainer.
 */
package o;

import org.json.JSONObject;

import app.MenuContainer;
import app.MenuItemParams;

/** Reads one menu item of a check's combo line: its name and price (null for a non-object entry). */
public class ComboMenuItemParser {
    public static MenuContainer parse(JSONObject itemObject) {
        // A null object gives null rather than an empty container, so callers must check the
        // result before using it.
        if (itemObject == null) {
            return null;
        }
        MenuItemParams params = new MenuItemParams();
        params.setName(itemObject.optString("name"));
        params.setPrice(itemObject.optString("price"));
        MenuContainer container = new MenuContainer();
        container.setMenuItemParams(params);
        return container;
    }
}

/*
 * Parses one item object with ItemParser.parseItem, parses each object in its optional modifiers
 * array the same way, attaches them to the item, and wraps the item in a MenuContainer.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.MenuContainer;

/** Reads a check's menu item line: its fields (ItemParser.parseItem) and its "modifiers". */
public class MenuItemParser {
    public static MenuContainer parse(JSONObject json) {
        ItemModifier params = ItemParser.parseItem(json);
        JSONArray modifiers = json.optJSONArray("modifiers");
        // Without the array, setModifiers is skipped, so the item keeps whatever parseItem set.
        if (modifiers != null) {
            List<ItemModifier> list = new ArrayList<>();
            for (int i = 0; i < modifiers.length(); i++) {
                list.add(ItemParser.parseItem(modifiers.optJSONObject(i)));
            }
            params.setModifiers(list);
        }
        MenuContainer container = new MenuContainer();
        container.setMenuItemParams(params);
        return container;
    }
}

/*
 * Builds a ComboSettings from a combo JSON object. Item parameters come from ComboItemParamsParser
 * on the same object, and each entry of its "items" array is parsed into a MenuContainer.
 */
package o;

import app.ComboSettings;
import app.MenuContainer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComboParser {
    public static ComboSettings parse(JSONObject comboObject){
        // Null input gives null, not an empty ComboSettings.
        if (comboObject==null) return null;
        ComboSettings comboMenuCategory=new ComboSettings();
        comboMenuCategory.setComboItemParems(ComboItemParamsParser.parse(comboObject));
        JSONArray itemsArray = comboObject.optJSONArray("items");
        // When "items" is missing or is not an array, the menu item list is never set.
        if(itemsArray!=null){
            List<MenuContainer> menuItems = new ArrayList<>();
            for(int i = 0;i< itemsArray.length();i++){
                // optJSONObject returns null for an entry that is not an object, so such an entry
                // reaches ComboMenuItemParser as null.
                menuItems.add(ComboMenuItemParser.parse(itemsArray.optJSONObject(i)));
            }
            comboMenuCategory.setComboMenuItem(menuItems);
        }
        return comboMenuCategory;
    }
}

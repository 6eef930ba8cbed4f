package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemParser implements Serializable
{
    /**
     * Builds one MenuItemModel from JSON. Missing keys fall back to the opt defaults: empty
     * string, 0, false, and NaN for price.
     */
    public static MenuItemModel fromJSON(final JSONObject jsonObject) {
        final MenuItemModel item = new MenuItemModel();
        item.setId(jsonObject.optString("id"));
        item.setName(jsonObject.optString("name"));
        item.setDescription(jsonObject.optString("description"));
        item.setFrontEndDescription(jsonObject.optString("frontEndDescription"));
        item.setSequence(jsonObject.optInt("sequence"));
        item.setQuantity(jsonObject.optString("quantity"));
        item.setDefault(jsonObject.optBoolean("isDefault"));
        item.setPrice(jsonObject.optDouble("price"));
        item.setCategoryId(jsonObject.optString("categoryId"));
        item.setAvailableOnline(jsonObject.optBoolean("availableOnline"));
        item.setPortion(jsonObject.optString("portion"));
        item.setPortionType(jsonObject.optString("portionType"));
        item.setCalorieDefault(jsonObject.optString("calorieDefault"));
        item.setShowOnInvoice(jsonObject.optString("showOnInvoice"));
        item.setShowOnConfirmation(jsonObject.optString("showOnConfirmation"));
        final ArrayList<String> list = new ArrayList<String>();
        final JSONArray modifierGroupArray = jsonObject.optJSONArray("modifierGroups");
        if (modifierGroupArray != null) {
            // The entries are not read, so the modifier group list stays empty.
            for (int i = 0; i < modifierGroupArray.length(); ++i) {
            }
        }
        item.setModifierGroups(list);
        final List<MenuItemModel> subItems = new ArrayList<MenuItemModel>();
        final JSONArray subItemArray = jsonObject.optJSONArray("subItems");
        // An absent or empty array leaves the list empty, so each list setter always gets a
        // non-null list.
        if (subItemArray != null && subItemArray.length() > 0) {
            for (int j = 0; j < subItemArray.length(); ++j) {
                // Each sub-item is parsed by calling this same method on its entry.
                subItems.add(fromJSON(subItemArray.optJSONObject(j)));
            }
        }
        item.setSubItems(subItems);
        final List<SelectionGroup> selectionGroups = new ArrayList<SelectionGroup>();
        final JSONArray selectionGroupArray = jsonObject.optJSONArray("selectionGroups");
        if (selectionGroupArray != null && selectionGroupArray.length() > 0) {
            for (int k = 0; k < selectionGroupArray.length(); ++k) {
                selectionGroups.add(SelectionGroupParser.fromJSON(selectionGroupArray.optJSONObject(k)));
            }
        }
        item.setSelectionGroups(selectionGroups);
        final ArrayList<String> availability = new ArrayList<String>();
        final JSONArray availabilityArray = jsonObject.optJSONArray("availability");
        if (availabilityArray != null && availabilityArray.length() > 0) {
            for (int l = 0; l < availabilityArray.length(); ++l) {
                // Entries are read as ints and kept as decimal strings, so [3, 7] becomes "3",
                // "7". An entry that is not numeric becomes "0".
                availability.add(String.valueOf(availabilityArray.optInt(l)));
            }
        }
        item.setAvailability(availability);
        return item;
    }
}

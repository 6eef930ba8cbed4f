/*
 * Builds an ItemSlot from one slot JSON object and never returns null. Missing fields fall back to
 * org.json's empty text and a base price of 0. Each usable entry of items becomes a CartItem that
 * wraps a newly built MenuItemData as its combo product.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ItemSlot;

/**
 * Reads one entry of an item's "item_slots": the slot's name, description and base price, and
 * its "items" (each the menu item's id under "item", its "upcharge", and the item's name,
 * description and price, which o.ComboAdapter shows).
 */
public class ItemSlotParser {

    public static ItemSlot parse(JSONObject slotObject) {
        ItemSlot slot = new ItemSlot();
        if (slotObject == null) {
            // A null object gives an empty slot rather than null, so callers need no null check,
            // but that slot's combo list is never set.
            return slot;
        }
        slot.setName(slotObject.optString("name"));
        slot.setDescription(slotObject.optString("description"));
        slot.setBasePrice(slotObject.optDouble("base_price", 0));
        List<CartItem> comboItems = new ArrayList<>();
        JSONArray items = slotObject.optJSONArray("items");
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject itemObject = items.optJSONObject(i);
                if (itemObject == null) {
                    // Entries that aren't objects are skipped, so the combo list can be shorter
                    // than items.
                    continue;
                }
                CartItem comboItem = new CartItem();
                comboItem.setItemId(itemObject.optString("item"));
                comboItem.setUpCharge(itemObject.optDouble("upcharge", 0));
                MenuItemData product = new MenuItemData();
                product.setName(itemObject.optString("name"));
                product.setDescription(itemObject.optString("description"));
                product.setSoldOut(itemObject.optBoolean("is_sold_out"));
                ArrayList<MenuItemListEntry> prices = new ArrayList<>();
                double price = itemObject.optDouble("price", 0);
                // Only a positive price adds a size entry. For example, price 4.5 with size Large
                // gives one entry, while 0 or a missing price leaves the list empty.
                if (price > 0) {
                    prices.add(new MenuItemListEntry(itemObject.optString("size"), price));
                }
                product.setArrayList(prices);
                comboItem.setComboProduct(product);
                comboItems.add(comboItem);
            }
        }
        slot.setComboItem(comboItems);
        return slot;
    }
}

/*
 * Turns one menu entry's JSON object into a MenuItem. The entry's suggested items, selection
 * groups, availability codes, online sub-items and online child items become lists on the item.
 * read fills the scalar fields from org.json opt* lookups, so a missing key yields a default
 * instead of an exception. It parses sub-items recursively through itself and child items through
 * readItem, then narrows the price to the range of those child items. readItem does the same work
 * minus the child items and the price range, though its sub-items still go back through read.
 */
package menu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.DirectActionParser;
import o.MenuItem;
import o.SelectionGroup;
import o.SuggestedItem;

public class MenuItemParser {
    /**
     * itemType must be non-null, because equalsIgnoreCase is called on it; "item" in any letter
     * case selects the camel-cased description key.
     */
    public static MenuItem read(JSONObject rawItem, String itemType) {
        MenuItem item = new MenuItem();
        item.setId(rawItem.optString("id"));
        item.setName(rawItem.optString("name"));
        // Missing keys fall back to org.json defaults: an empty string for optString, false for
        // optBoolean, 0 for optLong and optInt, and NaN for optDouble.
        item.setActive(rawItem.optBoolean("isActive"));
        item.setIncrement(rawItem.optString("increment"));
        item.setTaxable(rawItem.optBoolean("isTaxable"));
        item.setImage(rawItem.optString("image"));
        // This price from the entry itself stands only when no online child item is found; the
        // price-range step below overwrites it otherwise.
        item.setMinimumPrice(rawItem.optDouble("price"));
        item.setDescription(rawItem.optString("description"));
        // Items and other entries spell the front-end description key differently
        if (itemType.equalsIgnoreCase("item")) {
            item.setFrontEndDescription(rawItem.optString("frontEndDescription"));
        } else {
            item.setFrontEndDescription(rawItem.optString("frontendDescription"));
        }
        item.setMinQuantity(rawItem.optLong("minQuantity"));
        item.setAlias(rawItem.optString("alias"));
        item.setAvailableOnline(rawItem.optBoolean("availableOnline"));
        item.setSequence(rawItem.optInt("sequence"));
        item.setOptionName(rawItem.optString("optionName"));
        item.setLeadTime(rawItem.optLong("leadTime"));
        item.setCalorieDefault(rawItem.optString("calorieDefault"));
        item.setCalorieMinimum(rawItem.optString("calorieMinimum"));
        item.setCalorieMaximum(rawItem.optString("calorieMaximum"));
        item.setShowOnInvoice(rawItem.optString("showOnInvoice"));
        item.setShowOnConfirmation(rawItem.optString("showOnConfirmation"));
        item.setDayParts(rawItem.optString("dayParts"));
        // Every list is set on the item even when its JSON array is absent, so callers get an
        // empty list rather than null.
        List<SuggestedItem> suggestedItems = new ArrayList();
        JSONArray array = rawItem.optJSONArray("suggestedItems");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                suggestedItems.add(SuggestedItemParser.parseSuggestedItem(array.optJSONObject(i)));
            }
        }
        item.setSuggestedItems(suggestedItems);
        List<SelectionGroup> selectionGroups = new ArrayList();
        array = rawItem.optJSONArray("selectionGroups");
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                selectionGroups.add(DirectActionParser.fromJson(array.optJSONObject(i)));
            }
        }
        item.setSelectionGroups(selectionGroups);
        List<String> availability = new ArrayList();
        array = rawItem.optJSONArray("availability");
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                // Each availability element is read as an int and stored as text, so [1, 3]
                // becomes ["1", "3"], and an element optInt cannot read as a number becomes "0".
                availability.add(String.valueOf(array.optInt(i)));
            }
        }
        item.setAvailability(availability);
        List<MenuItem> subItems = new ArrayList();
        array = rawItem.optJSONArray("subItems");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Only sub-items flagged availableOnline are kept; each is parsed through read
                // with type "item", so its own sub-items and child items are handled the same way.
                if (array.optJSONObject(i).optBoolean("availableOnline")) {
                    subItems.add(read(array.optJSONObject(i), "item"));
                }
            }
        }
        item.setSubItems(subItems);
        List<MenuItem> items = new ArrayList();
        List<Double> itemPrices = new ArrayList();
        array = rawItem.optJSONArray("items");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                if (array.optJSONObject(i).optBoolean("availableOnline")) {
                    items.add(readItem(array.optJSONObject(i)));
                    // itemPrices grows only alongside items, holding one price for each kept child
                    // item.
                    itemPrices.add(Double.valueOf(readItem(array.optJSONObject(i)).getMinimumPrice()));
                }
            }
        }
        item.setItems(items);
        // The price range spans the cheapest and the dearest online item
        Collections.sort(itemPrices);
        if (itemPrices.size() > 0) {
            double minimumPrice = ((Double) itemPrices.get(0)).doubleValue();
            double maximumPrice = ((Double) itemPrices.get(itemPrices.size() - 1)).doubleValue();
            // When every child price is the same, for example all 3.0, only the minimum is set and
            // the maximum stays at whatever MenuItem holds by default.
            if (minimumPrice != maximumPrice) {
                item.setMinimumPrice(minimumPrice);
                item.setMaximumPrice(maximumPrice);
            } else {
                item.setMinimumPrice(minimumPrice);
            }
        }
        return item;
    }

    /**
     * Parses one child entry. It always reads the camel-cased front-end description key and never
     * reads an "items" array or derives a price range, so its price is the entry's own "price".
     */
    public static MenuItem readItem(JSONObject rawItem) {
        MenuItem item = new MenuItem();
        item.setId(rawItem.optString("id"));
        item.setName(rawItem.optString("name"));
        item.setActive(rawItem.optBoolean("isActive"));
        item.setIncrement(rawItem.optString("increment"));
        item.setTaxable(rawItem.optBoolean("isTaxable"));
        item.setImage(rawItem.optString("image"));
        item.setMinimumPrice(rawItem.optDouble("price"));
        item.setDescription(rawItem.optString("description"));
        item.setFrontEndDescription(rawItem.optString("frontEndDescription"));
        item.setMinQuantity(rawItem.optLong("minQuantity"));
        item.setAlias(rawItem.optString("alias"));
        item.setAvailableOnline(rawItem.optBoolean("availableOnline"));
        item.setSequence(rawItem.optInt("sequence"));
        item.setOptionName(rawItem.optString("optionName"));
        item.setLeadTime(rawItem.optLong("leadTime"));
        item.setCalorieDefault(rawItem.optString("calorieDefault"));
        item.setCalorieMinimum(rawItem.optString("calorieMinimum"));
        item.setCalorieMaximum(rawItem.optString("calorieMaximum"));
        item.setShowOnInvoice(rawItem.optString("showOnInvoice"));
        item.setShowOnConfirmation(rawItem.optString("showOnConfirmation"));
        item.setDayParts(rawItem.optString("dayParts"));
        List<SuggestedItem> suggestedItems = new ArrayList();
        JSONArray array = rawItem.optJSONArray("suggestedItems");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                suggestedItems.add(SuggestedItemParser.parseSuggestedItem(array.optJSONObject(i)));
            }
        }
        item.setSuggestedItems(suggestedItems);
        List<SelectionGroup> selectionGroups = new ArrayList();
        array = rawItem.optJSONArray("selectionGroups");
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                selectionGroups.add(DirectActionParser.fromJson(array.optJSONObject(i)));
            }
        }
        item.setSelectionGroups(selectionGroups);
        List<String> availability = new ArrayList();
        array = rawItem.optJSONArray("availability");
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                availability.add(String.valueOf(array.optInt(i)));
            }
        }
        item.setAvailability(availability);
        List<MenuItem> subItems = new ArrayList();
        array = rawItem.optJSONArray("subItems");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                if (array.optJSONObject(i).optBoolean("availableOnline")) {
                    // Sub-items here still go through read, so a child entry's sub-items may carry
                    // their own child items and price ranges.
                    subItems.add(read(array.optJSONObject(i), "item"));
                }
            }
        }
        item.setSubItems(subItems);
        return item;
    }
}

/*
 * Turns JSON objects into model objects. parse builds a catalog item with its images, parseItem
 * reads a check line with its categories and discounts, and fromJSON builds a menu item tree by
 * calling itself on subItems. Nested arrays go to other parsers one element at a time, in array
 * order. optJSONObject yields null for an element that is not an object, and that null is passed
 * on. parse and fromJSON read the argument directly, so null input throws, while parseItem returns
 * null for it.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.DirectActionParser;
import app.JsonFields;

public class ItemParser {
    /**
     * Builds a CatalogItem from the code, name and images fields; each element of images becomes
     * one MenuItemImage, in array order.
     */
    public static CatalogItem parse(JSONObject jsonObject) {
        CatalogItem item = new CatalogItem();
        item.setCode(JsonFields.getString(jsonObject, "code"));
        item.setName(JsonFields.getString(jsonObject, "name"));

        // A missing or non-array images key gives an empty list, so setImages never receives null.
        JSONArray imageList = jsonObject.optJSONArray("images");
        List<MenuItemImage> images = new ArrayList<>();
        if (imageList != null) {
            for (int i = 0; i < imageList.length(); i++) {
                images.add(ImageParser.parse(imageList.optJSONObject(i)));
            }
        }
        item.setImages(images);

        return item;
    }

    /**
     * Reads a check's item line (a menu item's fields, or one of its modifiers). Returns null for null input.
     */
    public static ItemModifier parseItem(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ItemModifier item = new ItemModifier();
        item.setItemId(JsonFields.getString(jsonObject, "itemId"));
        item.setName(JsonFields.getString(jsonObject, "name"));
        item.setSeat(JsonFields.getLong(jsonObject, "seat"));
        // referenceLine and fullPrice are set only when getString returns non-null, so otherwise
        // the item keeps its own default. The other string fields are set with whatever getString
        // returns.
        if (JsonFields.getString(jsonObject, "referenceLine") != null) {
            item.setReferenceLine(JsonFields.getString(jsonObject, "referenceLine"));
        }
        item.setQuantity(JsonFields.getString(jsonObject, "quantity"));
        // The categories and discounts setters run only when the array exists; parse, by contrast,
        // always sets a list.
        JSONArray categoriesObject = jsonObject.optJSONArray("categories");
        if (categoriesObject != null) {
            List<CategoryItem> categories = new ArrayList<>();
            for (int j = 0; j < categoriesObject.length(); j++) {
                CategoryItem category = CategoryParser.parseCategory(categoriesObject.optJSONObject(j));
                categories.add(category);
            }
            item.setCategories(categories);
        }
        item.setIsVoided(JsonFields.getBoolean(jsonObject, "isVoided"));
        item.setIsTaxable(JsonFields.getBoolean(jsonObject, "isTaxable"));
        item.setPrice(JsonFields.getString(jsonObject, "price"));
        if (JsonFields.getString(jsonObject, "fullPrice") != null) {
            item.setFullPrice(JsonFields.getString(jsonObject, "fullPrice"));
        }
        JSONArray discountsObject = jsonObject.optJSONArray("discounts");
        if (discountsObject != null) {
            List<LineItem> discounts = new ArrayList<>();
            for (int j = 0; j < discountsObject.length(); j++) {
                LineItem discount = LineItemFieldsParser.parse(discountsObject.optJSONObject(j));
                discounts.add(discount);
            }
            item.setDiscount(discounts);
        }
        return item;
    }

    /**
     * Builds one MenuItem from JSON. Missing keys fall back to the opt defaults: empty
     * string, 0, false, and NaN for price.
     */
    public static MenuItem fromJSON(final JSONObject jsonObject) {
        final MenuItem item = new MenuItem();
        item.setId(jsonObject.optString("id"));
        item.setName(jsonObject.optString("name"));
        item.setDescription(jsonObject.optString("description"));
        item.setFrontEndDescription(jsonObject.optString("frontEndDescription"));
        item.setSequence(jsonObject.optInt("sequence"));
        item.setQuantity(jsonObject.optString("quantity"));
        item.setDefault(jsonObject.optBoolean("isDefault"));
        // A missing or non-numeric price reads as NaN, which is unequal to every value including
        // itself, so it must be tested with Double.isNaN.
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
        final List<MenuItem> subItems = new ArrayList<MenuItem>();
        final JSONArray subItemArray = jsonObject.optJSONArray("subItems");
        // Each sub-item is parsed by this same method, so the nesting depth follows the JSON; a
        // missing or empty array gives an empty list.
        if (subItemArray != null && subItemArray.length() > 0) {
            for (int j = 0; j < subItemArray.length(); ++j) {
                subItems.add(fromJSON(subItemArray.optJSONObject(j)));
            }
        }
        item.setSubItems(subItems);
        final List<SelectionGroup> selectionGroups = new ArrayList<SelectionGroup>();
        final JSONArray selectionGroupArray = jsonObject.optJSONArray("selectionGroups");
        if (selectionGroupArray != null && selectionGroupArray.length() > 0) {
            for (int k = 0; k < selectionGroupArray.length(); ++k) {
                selectionGroups.add(DirectActionParser.fromJson(selectionGroupArray.optJSONObject(k)));
            }
        }
        item.setSelectionGroups(selectionGroups);
        final ArrayList<String> availability = new ArrayList<String>();
        final JSONArray availabilityArray = jsonObject.optJSONArray("availability");
        if (availabilityArray != null && availabilityArray.length() > 0) {
            for (int l = 0; l < availabilityArray.length(); ++l) {
                // optInt coerces each element to an int, with 0 when it is not a number, then
                // stores its decimal string: [1, "7", "x"] gives "1", "7", "0".
                availability.add(String.valueOf(availabilityArray.optInt(l)));
            }
        }
        item.setAvailability(availability);
        return item;
    }
}

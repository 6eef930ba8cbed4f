package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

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

        JSONArray imageList = jsonObject.optJSONArray("images");
        List<MenuItemImage> images = new ArrayList<>();
        for (int i = 0; i < imageList.length(); i++) {
            images.add(ImageParser.parse(imageList.optJSONObject(i)));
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
        // referenceLine and fullPrice are set only when present, so a missing key keeps the new
        // object's default.
        if (JsonFields.getString(jsonObject, "referenceLine") != null) {
            item.setReferenceLine(JsonFields.getString(jsonObject, "referenceLine"));
        }
        item.setQuantity(JsonFields.getString(jsonObject, "quantity"));
        // optJSONArray gives null when the key is missing or not an array. In that case the list
        // field stays unset rather than empty.
        JSONArray categoriesObject = jsonObject.optJSONArray("categories");
        if (categoriesObject != null) {
            List<CategoryItem> categories = new ArrayList<>();
            for (int j = 0; j < categoriesObject.length(); j++) {
                // optJSONObject gives null for entries that are not objects. Whatever the parser
                // returns is added, so the list length always equals the array length.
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
}

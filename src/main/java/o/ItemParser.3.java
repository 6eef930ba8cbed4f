package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemParser {

    /**
     * Returns null for null input.
     */
    public static ItemModifier parseItem(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ItemModifier item = new ItemModifier();
        item.setItemId(JsonUtils.getString(jsonObject, "itemId"));
        item.setName(JsonUtils.getString(jsonObject, "name"));
        item.setSeat(JsonUtils.getLong(jsonObject, "seat"));
        // referenceLine and fullPrice are set only when present, so a missing key keeps the new
        // object's default.
        if (JsonUtils.getString(jsonObject, "referenceLine") != null) {
            item.setReferenceLine(JsonUtils.getString(jsonObject, "referenceLine"));
        }
        item.setQuantity(JsonUtils.getString(jsonObject, "quantity"));
        // optJSONArray gives null when the key is missing or not an array. In that case the list
        // field stays unset rather than empty.
        JSONArray categoriesObject = jsonObject.optJSONArray("categories");
        if (categoriesObject != null) {
            List<ItemCategory> categories = new ArrayList<>();
            for (int j = 0; j < categoriesObject.length(); j++) {
                // optJSONObject gives null for entries that are not objects. Whatever the parser
                // returns is added, so the list length always equals the array length.
                ItemCategory category = CategoryParser.parseCategory(categoriesObject.optJSONObject(j));
                categories.add(category);
            }
            item.setCategories(categories);
        }
        item.setIsVoided(JsonUtils.getBoolean(jsonObject, "isVoided"));
        item.setIsTaxable(JsonUtils.getBoolean(jsonObject, "isTaxable"));
        item.setPrice(JsonUtils.getString(jsonObject, "price"));
        if (JsonUtils.getString(jsonObject, "fullPrice") != null) {
            item.setFullPrice(JsonUtils.getString(jsonObject, "fullPrice"));
        }
        JSONArray discountsObject = jsonObject.optJSONArray("discounts");
        if (discountsObject != null) {
            List<Discount> discounts = new ArrayList<>();
            for (int j = 0; j < discountsObject.length(); j++) {
                Discount discount = DiscountParser.parseDiscount(discountsObject.optJSONObject(j));
                discounts.add(discount);
            }
            item.setDiscount(discounts);
        }
        return item;
    }

}

/*
 * Maps one JSON object onto a ReorderItem; missing keys fall back to the opt defaults (empty
 * string, 0, NaN) instead of failing.
 */
package app;

import org.json.JSONObject;

public class ItemParser {
    public static ReorderItem parse(JSONObject jsonObject) {
        ReorderItem reorderData = new ReorderItem();
        reorderData.setId(jsonObject.optString("id"));
        reorderData.setMenuItem(jsonObject.optString("menuitem"));
        reorderData.setQuantity(jsonObject.optInt("quantity"));
        reorderData.setDiscount(jsonObject.optDouble("discount"));
        return reorderData;
    }
}

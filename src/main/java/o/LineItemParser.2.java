package o;

import org.json.JSONObject;

public class LineItemParser {
    /**
     * Null input gives null. Each setter runs only when its key yields a non-null value, so absent
     * keys keep the LineItem's defaults.
     */
    public static LineItem parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        LineItem lineItem = new LineItem();
        if (JsonValues.getString(json, "price") != null) {
            lineItem.setPrice(JsonValues.getString(json, "price"));
        }
        if (JsonValues.getString(json, "itemId ") != null) {
            lineItem.setItemId(JsonValues.getString(json, "itemId "));
        }
        if (JsonValues.getString(json, "name") != null) {
            lineItem.setName(JsonValues.getString(json, "name"));
        }
        if (JsonValues.getString(json, "type") != null) {
            lineItem.setType(JsonValues.getString(json, "type"));
        }
        if (JsonValues.getBoolean(json, "isTaxable") != null) {
            lineItem.setIsTaxable(JsonValues.getBoolean(json, "isTaxable"));
        }
        if (JsonValues.getBoolean(json, "isVoided") != null) {
            lineItem.setIsVoided(JsonValues.getBoolean(json, "isVoided"));
        }
        if (JsonValues.getString(json, "quantity") != null) {
            lineItem.setQuantity(JsonValues.getString(json, "quantity"));
        }
        if (JsonValues.getString(json, "referenceLine") != null) {
            lineItem.setReferenceLine(JsonValues.getString(json, "referenceLine"));
        }
        // Seat is read as a number, while price and quantity are kept as strings.
        if (JsonValues.getLong(json, "seat") != null) {
            lineItem.setSeat(JsonValues.getLong(json, "seat"));
        }
        return lineItem;
    }
}

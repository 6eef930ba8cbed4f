/*
 * Turns a JSON object into a LineItem. Each key is copied through its setter only when JsonUtils
 * reads a non-null value for it, so a null reading leaves that field as new LineItem() set it.
 */
package o;

import org.json.JSONObject;

public class LineItemFieldsParser {
    public static LineItem parse(JSONObject json) {
        // A null object yields null rather than an empty LineItem.
        if (json == null) {
            return null;
        }
        LineItem lineItem = new LineItem();
        // Each key is read twice: once for the null check, again for the setter.
        if (JsonUtils.readString(json, "price") != null) {
            lineItem.setPrice(JsonUtils.readString(json, "price"));
        }
        if (JsonUtils.readString(json, "itemId") != null) {
            lineItem.setItemId(JsonUtils.readString(json, "itemId"));
        }
        if (JsonUtils.readString(json, "name") != null) {
            lineItem.setName(JsonUtils.readString(json, "name"));
        }
        if (JsonUtils.readString(json, "type") != null) {
            lineItem.setType(JsonUtils.readString(json, "type"));
        }
        // isTaxable and isVoided go through readBoolean, while price and quantity stay strings.
        if (JsonUtils.readBoolean(json, "isTaxable") != null) {
            lineItem.setIsTaxable(JsonUtils.readBoolean(json, "isTaxable"));
        }
        if (JsonUtils.readBoolean(json, "isVoided") != null) {
            lineItem.setIsVoided(JsonUtils.readBoolean(json, "isVoided"));
        }
        if (JsonUtils.readString(json, "quantity") != null) {
            lineItem.setQuantity(JsonUtils.readString(json, "quantity"));
        }
        if (JsonUtils.readString(json, "referenceLine") != null) {
            lineItem.setReferenceLine(JsonUtils.readString(json, "referenceLine"));
        }
        // seat is the only key read as a long.
        if (JsonUtils.readLong(json, "seat") != null) {
            lineItem.setSeat(JsonUtils.readLong(json, "seat"));
        }
        return lineItem;
    }
}

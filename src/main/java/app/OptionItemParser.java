/*
 * Turns a JSON object into an o.SelectionItem by copying three string fields. A null argument
 * gives null rather than an empty item.
 */
package app;

import org.json.JSONObject;

import o.SelectionItem;

/** Reads one of a selection group's "subItems": id, name and quantity ("" when missing; null for a non-object entry). */
public class OptionItemParser {
    public static SelectionItem fromJSON(JSONObject itemObject) {
        if (itemObject == null) {
            return null;
        }
        SelectionItem item = new SelectionItem();
        // optString gives an empty string for a missing key, so a sparse entry still yields an
        // item whose setters were all called.
        item.setId(itemObject.optString("id"));
        item.setName(itemObject.optString("name"));
        item.setQuantity(itemObject.optString("quantity"));
        return item;
    }
}

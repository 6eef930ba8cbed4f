/*
 * Builds a NamedItem from JSON, taking its id from the "code" key and its name from "name"; null
 * input gives null.
 */
package o;

import app.JsonFields;

import org.json.JSONObject;

public class TitleColor {
    public static NamedItem fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        NamedItem item = new NamedItem();
        item.setItemId(JsonFields.getString(json, "code"));
        item.setName(JsonFields.getString(json, "name"));
        item.getName();
        item.getItemId();
        return item;
    }
}

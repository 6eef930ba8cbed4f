package o;

import org.json.JSONObject;

public class TitleColor {
    /**
     * Null JSON gives null; "code" becomes the item id and "name" the name.
     */
    public static NamedItem fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        NamedItem item = new NamedItem();
        item.setItemId(JsonUtils.getString(json, "code"));
        item.setName(JsonUtils.getString(json, "name"));
        item.getName();
        item.getItemId();
        return item;
    }
}

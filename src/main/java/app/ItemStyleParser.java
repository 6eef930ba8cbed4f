/*
 * Builds an ItemStyle from one JSON object by copying its code through JsonFields.getString.
 */
package app;

import org.json.JSONObject;

public class ItemStyleParser {
    /** A null entry gives a style with no code. */
    public static ItemStyle write(JSONObject json) {
        ItemStyle style = new ItemStyle();
        style.setCode(JsonFields.getString(json, "code"));
        return style;
    }
}

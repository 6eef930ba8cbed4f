/*
 * Turns one JSON object into a new MenuItemImage by copying two string fields; an absent key
 * throws nothing.
 */
package o;

import org.json.JSONObject;

/** Reads one entry of an item's "images": "groupName" and "fileName" ("" when missing). */
public class ImageParser {
    public static MenuItemImage parse(JSONObject imageObject) {
        MenuItemImage image = new MenuItemImage();
        image.setGroupName(imageObject.optString("groupName"));
        image.setFileName(imageObject.optString("fileName"));
        return image;
    }
}

/*
 * Copies two string fields from a JSON object into a new SuggestedItem; any other keys in the
 * object are ignored.
 */
package menu;

import org.json.JSONObject;

import o.SuggestedItem;

/** Reads one of a menu item's "suggestedItems": its id and name ("" when missing). */
class SuggestedItemParser {
    static SuggestedItem parseSuggestedItem(JSONObject json) {
        SuggestedItem item = new SuggestedItem();
        item.setId(json.optString("id"));
        item.setName(json.optString("name"));
        return item;
    }
}

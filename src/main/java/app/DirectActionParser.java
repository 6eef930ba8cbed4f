/*
 * Builds a SelectionGroup from a JSON object. The opt accessors give defaults for missing keys: an
 * empty string for text fields and 0 for integer fields. Each entry of the subItems array is
 * parsed by OptionItemParser.fromJSON.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import o.SelectionGroup;
import o.SelectionItem;

public class DirectActionParser {
    public static SelectionGroup fromJson(JSONObject jsonObject) {
        SelectionGroup directAction = new SelectionGroup();
        directAction.setName(jsonObject.optString("name"));
        directAction.setSequence(jsonObject.optInt("sequence"));
        directAction.setDisallowFrontEnd(jsonObject.optInt("disallowFrontEnd"));
        directAction.setDisallowBackEnd(jsonObject.optInt("disallowBackEnd"));
        directAction.setInputType(jsonObject.optString("inputType"));
        // optString converts a numeric JSON value to its text, so maxSelections of 3 is stored as
        // "3".
        directAction.setMaxSelections(jsonObject.optString("maxSelections"));
        directAction.setMinSelections(jsonObject.optString("minSelections"));
        directAction.setMaxQuanity(jsonObject.optString("maxQuanity"));
        directAction.setMinQuanity(jsonObject.optString("minQuanity"));

        // The list is always set, even when empty, so an absent or empty subItems array gives an
        // empty list rather than null.
        List<SelectionItem> subItems = new ArrayList<>();
        JSONArray jsonArray = jsonObject.optJSONArray("subItems");
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // An entry that is not a JSON object comes back as null here and is still passed
                // to OptionItemParser.fromJSON.
                JSONObject item = jsonArray.optJSONObject(i);
                subItems.add(OptionItemParser.fromJSON(item));
            }
        }
        directAction.setSubItems(subItems);

        return directAction;
    }
}

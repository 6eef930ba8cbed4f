/*
 * Builds a RequestConfig from a JSON object. Every scalar setting is read with org.json's opt
 * methods, so a missing key yields false, 0 or an empty string instead of an error. The "cs_cats"
 * object becomes a list of string groups, with one group per key. Any exception is printed and the
 * partly filled settings are returned. If the exception happens while reading categories, none of
 * the scalar setters run.
 */
package app;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import o.RequestConfig;

public class CategorySettingsParser {
    public static RequestConfig read(JSONObject json) {
        RequestConfig settings = new RequestConfig();
        try {
            JSONObject categories = json.optJSONObject("cs_cats");
            if (categories != null) {
                if (categories.length() > 0) {
                    List<List<String>> categoryList = new ArrayList<>();
                    Iterator<String> keys = categories.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        List<String> group = new ArrayList<>();
                        // Groups are deduplicated, and the key counts toward that, so "a":
                        // ["x","x","a"] gives ["a","x"].
                        if (categories.get(key) instanceof JSONArray) {
                            JSONArray values = categories.optJSONArray(key);
                            if (values != null && values.length() > 0) {
                                // The key comes first, followed by its distinct values
                                group.add(key);
                                for (int i = 0; i < values.length(); i++) {
                                    if (!group.contains(values.optString(i))) {
                                        group.add(values.optString(i));
                                    }
                                }
                            }
                        }
                        // A key whose value is not an array, or is an empty array, still adds an
                        // empty group, so the group count always equals the key count.
                        categoryList.add(group);
                    }
                    // An absent or empty "cs_cats" leaves the category list unset.
                    settings.setCategoryList(categoryList);
                }
            }
            settings.setPriceBasedEnabled(json.optBoolean("cs_auto"));
            settings.setMinimumPrice(json.optInt("cs_min"));
            settings.setFrequencyCount(json.optInt("cs_freq"));
            settings.setMaximumLimit(json.optInt("cs_max_show"));
            settings.setRequestId(json.optString("api_request_id"));
            settings.setFrequencyCurrentCount(json.optInt("frequency_current_click"));
            settings.setCurrentDisplayCount(json.optInt("display_current_count"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return settings;
    }
}

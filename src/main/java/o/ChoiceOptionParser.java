/*
 * Builds one MenuOption from an option's JSON in a single pass. Each field comes from whichever
 * layout's key is present. Nested groups under "modifiers" go back to ChoiceGroupParser, which
 * parses their options here again, so one call reads a whole option tree. Absent keys fall back to
 * org.json's opt defaults: an empty string, false or 0.
 */
package o;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads one option of an option group for ChoiceGroupParser, in either of the group's layouts:
 * this app's ordering (id, name, cost, isdefault, calories, the nested option groups under
 * "modifiers") or the dining platform's (name, price, is_default, is_disabled, size). An option is
 * shown as orderable unless its availability says otherwise.
 */
public class ChoiceOptionParser {

    /** categoryType is the group's category type; the option keeps nothing of it. */
    public static MenuOption parse(JSONObject json, String categoryType) {
        MenuOption option = new MenuOption();
        option.setId(JsonHelper.readId(json, "id"));
        option.setDisplayId(json.optString("displayid"));
        option.setName(json.optString("name"));
        // has decides the layout: when "isdefault" is present its value is used even if it is
        // false, and "is_default" is read only when that key is absent.
        option.setDefault(json.has("isdefault") ? json.optBoolean("isdefault") : json.optBoolean("is_default"));
        // One value fills both cost and price: {"price": 2.5} gives 2.5 for each, "cost" wins when
        // both keys are there, and with neither key both are 0.
        double cost = json.has("cost") ? json.optDouble("cost", 0) : json.optDouble("price", 0);
        option.setCost(cost);
        option.setPrice(cost);
        option.setSize(json.optString("size"));
        option.setIsDisabled(json.optBoolean("is_disabled"));
        option.setChildren(json.optBoolean("children"));
        option.setBaseCalories(json.optString("basecalories"));
        option.setMaxCalories(json.optString("maxcalories"));
        option.setAdjustsParentPrice(json.optBoolean("adjustsparentprice"));
        option.setAdjustParentCalories(json.optBoolean("adjustsparentcalories"));
        Availability availability = new Availability();
        JSONObject availabilityJson = json.optJSONObject("availability");
        // A missing availability object, or one without "always", counts as always available; only
        // an explicit false there makes the option unavailable.
        availability.setAlways(availabilityJson == null || availabilityJson.optBoolean("always", true));
        option.setAvailability(availability);
        JSONArray modifiersJson = json.optJSONArray("modifiers");
        // With no "modifiers" array setModifiers is never called, so the option keeps whatever
        // modifiers a new MenuOption starts with.
        if (modifiersJson != null) {
            List<Choice> modifiers = new ArrayList<>();
            for (int i = 0; i < modifiersJson.length(); i++) {
                // Each array entry becomes one nested group, kept in the array's order.
                modifiers.add(ChoiceGroupParser.parse(modifiersJson.optJSONObject(i)));
            }
            option.setModifiers(modifiers);
        }
        return option;
    }
}

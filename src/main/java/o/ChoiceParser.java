/*
 * Turns one chosen-option JSON object into an ItemChoice, keeping every value as a string.
 */
package o;

import org.json.JSONObject;

/**
 * Reads one option chosen on a basket or order line (FrameDurationParser): its name, its extra
 * price ("cost", or "price" where the platform names it so) and its quantity, one when the line
 * gives none.
 */
public class ChoiceParser {

    public static ItemChoice parse(JSONObject json) {
        ItemChoice choice = new ItemChoice();
        choice.setName(json.optString("name"));
        // "cost" is used whenever the key exists, even if its value is empty; "price" is read only
        // without it, and with neither key the price is an empty string.
        choice.setPrice(json.has("cost") ? json.optString("cost") : json.optString("price"));
        choice.setQuantity(json.optString("quantity", "1"));
        return choice;
    }
}

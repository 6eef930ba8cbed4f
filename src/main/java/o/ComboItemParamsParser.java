/*
 * Copies the name and price of a JSON object into a new ComboItemParams as text, so a numeric
 * price such as 4.5 arrives as "4.5".
 */
package o;

import org.json.JSONObject;

import app.ComboItemParams;

/** Reads a check's combo line: its name and price, as strings (a missing key gives ""). */
public class ComboItemParamsParser {
    public static ComboItemParams parse(JSONObject comboObject) {
        ComboItemParams params = new ComboItemParams();
        params.setName(comboObject.optString("name"));
        params.setPrice(comboObject.optString("price"));
        return params;
    }
}

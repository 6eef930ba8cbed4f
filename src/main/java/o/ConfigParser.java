/*
 * Builds a CrossSellConfig directly from the given JSON object and adds no checks of its own.
 */
package o;

import org.json.JSONObject;

public class ConfigParser {

    public static CrossSellConfig parse(JSONObject json) {
        return new CrossSellConfig(json);
    }
}

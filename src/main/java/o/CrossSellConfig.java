/*
 * Wraps the cross-sell settings JSON in a package-visible final field.
 */
package o;

import org.json.JSONObject;

/**
 * The cross-sell settings saved under "od_restaurant_cross_sell", as their JSON.
 */
public class CrossSellConfig {
    final JSONObject json;

    CrossSellConfig(JSONObject json) {
        this.json = json;
    }
}

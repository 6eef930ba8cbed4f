/*
 * Reads id and total from the basket JSON into a new BasketResponse.
 */
package app;

import org.json.JSONObject;

/** Reads the ordering service's basket (the answer to delete_basket_item_tag) into a BasketResponse. */
public final class BasketParser {

    private BasketParser() {
    }

    public static BasketResponse parse(JSONObject json) {
        BasketResponse basket = new BasketResponse();
        // optString gives an empty string when id is absent.
        basket.setId(json.optString("id"));
        // total falls back to 0 when it is absent or not a number.
        basket.setTotal(json.optDouble("total", 0));
        return basket;
    }
}

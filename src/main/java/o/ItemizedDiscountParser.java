/*
 * Turns a JSON entry into an ItemizedDiscount and gives null for null input; a missing menu_item
 * becomes empty text and a missing discount becomes 0.
 */
package o;

import org.json.JSONObject;

/** Reads one entry of a coupon's "itemized_discounts" (o.CouponParser). */
public class ItemizedDiscountParser {
    public static ItemizedDiscount parseItemizedDiscount(JSONObject json) {
        if (json == null) {
            return null;
        }
        ItemizedDiscount itemizedDiscount = new ItemizedDiscount();
        itemizedDiscount.setMenuItem(json.optString("menu_item"));
        itemizedDiscount.setDiscount(json.optDouble("discount", 0));
        return itemizedDiscount;
    }
}

/*
 * Builds a Discount from a JSON object by copying each field through org.json's optional getters,
 * so absent string fields become empty and absent booleans become false. Each element of the
 * nested itemized discounts array is handed to ItemizedDiscountParser.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CouponParser {
    public static Discount parseCoupon(JSONObject jsonObject) {
        Discount coupon = new Discount();
        coupon.setCode(jsonObject.optString("code"));
        coupon.setName(jsonObject.optString("name"));
        coupon.setRestaurant(jsonObject.optString("restaurant"));
        coupon.setActive(jsonObject.optBoolean("active"));
        coupon.setAutoApply(jsonObject.optBoolean("auto_apply"));
        coupon.setStoreDiscount(jsonObject.optBoolean("store_discount"));
        coupon.setFlat(jsonObject.optString("flat"));
        coupon.setItemLevel(jsonObject.optBoolean("item_level"));
        JSONArray itemizedDiscountsArray = jsonObject.optJSONArray("itemized_discounts");
        ArrayList itemizedDiscounts = new ArrayList();
        // The list is attached only when the array exists and has entries; otherwise the coupon
        // keeps whatever itemized list Discount starts with.
        if (itemizedDiscountsArray != null && itemizedDiscountsArray.length() > 0) {
            for (int i = 0; i < itemizedDiscountsArray.length(); i++) {
                itemizedDiscounts.add(ItemizedDiscountParser.parseItemizedDiscount(itemizedDiscountsArray.optJSONObject(i)));
            }
            coupon.setItemizedDiscounts(itemizedDiscounts);
        }
        if (jsonObject.has("percent")) {
            Double percent = Double.valueOf(jsonObject.optDouble("percent"));
            // optDouble yields NaN when percent is absent or not numeric, and only a positive
            // value is stored, so 0 or -2.5 leaves percent at its default.
            if (!percent.isNaN() && percent.doubleValue() > 0.0d) {
                coupon.setPercent(jsonObject.optDouble("percent"));
            }
        }
        coupon.setOrderType(jsonObject.optString("type"));
        coupon.setId(jsonObject.optString("id"));
        // Both amounts must be numeric text, and a JSON number such as 5 is read as "5"; any other
        // value makes parseDouble throw NumberFormatException, so no coupon is returned.
        coupon.setCheckDiscount(Double.parseDouble(jsonObject.optString("check_discount")));
        coupon.setDiscount(Double.parseDouble(jsonObject.optString("discount")));
        return coupon;
    }
}

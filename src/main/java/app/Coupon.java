/*
 * Builds a coupon from a JSON object with fromJson and exposes its fields read-only. There are no
 * setters, so fromJson is the only code here that fills a coupon.
 */
package app;

import java.io.Serializable;

/** A coupon applied to an order: the cart shows it under the item it discounts. */
public class Coupon implements Serializable {
    private String id;
    private String couponName;
    private String menuItem;
    private double discount;

    public String getId() {
        return id;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getMenuItem() {
        return menuItem;
    }

    public double getDiscount() {
        return discount;
    }

    /** An order's active coupon: {id, name, discount}, its item the first of its itemized_discounts' menu_item. */
    public static Coupon fromJson(org.json.JSONObject json) {
        Coupon coupon = new Coupon();
        // optString gives an empty string when the key is absent, so id and couponName are not
        // null after fromJson.
        coupon.id = json.optString("id");
        coupon.couponName = json.optString("name");
        // A missing or non-numeric discount becomes 0.
        coupon.discount = json.optDouble("discount", 0);
        org.json.JSONArray items = json.optJSONArray("itemized_discounts");
        // Only the first itemized discount names the item: with two entries, only entry 0's
        // menu_item is used. With no array, or an empty one, menuItem is null.
        coupon.menuItem = items == null || items.length() == 0 ? null : items.optJSONObject(0).optString("menu_item");
        return coupon;
    }
}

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
}

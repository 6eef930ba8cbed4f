/*
 * Gson maps the JSON keys menu_item and discount onto these fields, while ItemizedDiscountParser
 * fills the same fields through the setters.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One line of a coupon's itemized discounts (o.Discount): the menu item it takes off and how much. */
public class ItemizedDiscount implements Serializable {
    @SerializedName("menu_item")
    @Expose
    private String menuItem;
    @SerializedName("discount")
    @Expose
    private double discount;

    public void setMenuItem(String menuItem) { this.menuItem = menuItem; }
    public double getDiscount() { return discount; }
    public void setDiscount(double discount) { this.discount = discount; }
}

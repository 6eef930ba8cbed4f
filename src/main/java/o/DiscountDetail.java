/*
 * Serializable wrapper around one LineItem used as the discount line, which is null until
 * setDiscountItem is called.
 */
package o;

import java.io.Serializable;

public class DiscountDetail implements Serializable {
    private static final long serialVersionUID = 3985582011676957611L;
    private LineItem discountItem;

    public void setDiscountItem(LineItem discountItem2) {
        this.discountItem = discountItem2;
    }

    public LineItem getDiscountItem() {
        return this.discountItem;
    }
}

/*
 * Holds one order line for reordering in plain get and set fields; because it is Serializable, its
 * String, int and double fields serialize with it.
 */
package app;

import java.io.Serializable;

/** A product line of an order to reorder (app.ItemParser): its id, menu item, quantity and discount. */
public class ReorderItem implements Serializable {
    private String id;
    private String menuItem;
    /**
     * quantity and discount stay 0 until they are set.
     */
    private int quantity;
    private double discount;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public void setMenuItem(String menuItem) { this.menuItem = menuItem; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public double getDiscount() { return discount; }
    public void setDiscount(double discount) { this.discount = discount; }
}

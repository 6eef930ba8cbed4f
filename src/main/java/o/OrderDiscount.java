/*
 * Holds one discount's code, description, amount and price through setters only. Serializable, so
 * instances can be written with Java serialization along with an order.
 */
package o;

import java.io.Serializable;

/** A discount of an order ({code, description, amount, price}), as o.OrderDetailsParser reads it. */
public class OrderDiscount implements Serializable {
    private String code;
    private String description;
    /**
     * A double, so the NaN that parseDiscount stores for a missing amount is kept as it is.
     */
    private double amount;
    private double price;

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}

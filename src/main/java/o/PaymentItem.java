/*
 * Has getters only, with no setter or constructor that assigns the fields. They hold null and 0
 * unless filled from outside the class, for example by deserialization. amount is text, not a
 * number.
 */
package o;

import java.io.Serializable;

/** One line of a paid e-gift order (the "paymentData" extra of o.OrderSummaryActivity): the card, how many, and its amount. */
public class PaymentItem implements Serializable {
    private String label;
    private int quantity;
    private String amount;

    public String getLabel() { return label; }
    public int getQuantity() { return quantity; }
    public String getAmount() { return amount; }
}

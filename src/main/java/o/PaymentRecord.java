/*
 * Payment history entry holding date and amount as strings. Only the amount has a setter.
 */
package o;

import java.io.Serializable;

/** A payment in the account's history (o.ItemsAdapter): its date (yyyy-MM-dd) and amount. */
public class PaymentRecord implements Serializable {
    private String date;
    private String amount;

    public String getDate() { return date; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
}

/*
 * A plain mutable holder whose two fields start null until a parser sets them.
 */
package o;

import java.util.Date;

/** An amount and the date it expires (o.AmountExpiryParser). */
public class ExpiringAmount {
    /**
     * The amount is a boxed Double so that an absent amount can stay null rather than 0.0.
     */
    private Double amount;
    private Date expirationDate;

    public Double getAmount() { return amount; }
    public void setAmount(Double amount) { this.amount = amount; }
    public void setExpirationDate(Date expirationDate) { this.expirationDate = expirationDate; }
}

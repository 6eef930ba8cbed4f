package o;

import java.io.Serializable;

/** A promotion item that came with a paid e-gift order (the "paymentpromationdata" extra of o.OrderSummaryActivity). */
public class PaymentPromotion implements Serializable {
    private String label;
    private int quantity;

    public String getLabel() { return label; }
    public int getQuantity() { return quantity; }
}

/*
 * Read-only promotion line whose label, quantity and image URL are strings exposed through
 * getters. No constructor or setter in the class assigns them.
 */
package o;

import java.io.Serializable;

/**
 * A promotion item that came with a paid e-gift order (the "paymentpromationdata" extra of
 * o.OrderSummaryActivity; app.ItemAdapter's extra rows).
 */
public class PaymentPromotion implements Serializable {
    private String label;
    private String quantity;
    private String imageUrl;

    public String getLabel() { return label; }
    public String getQuantity() { return quantity; }
    public String getImageUrl() { return imageUrl; }
}

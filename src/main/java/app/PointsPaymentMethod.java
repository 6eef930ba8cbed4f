/*
 * PaymentMethod subtype for paying with points, whose constructor fixes its type string to POINTS.
 */
package app;

import o.PaymentMethod;

import java.io.Serializable;

public class PointsPaymentMethod extends PaymentMethod implements Serializable {
    private static final long serialVersionUID = 8349757620779796320L;


    public PointsPaymentMethod() {
        this.paymentMethodType = "POINTS";
    }
}

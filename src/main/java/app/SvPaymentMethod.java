/*
 * PaymentMethod subtype whose constructor sets its type string to SV, and it adds no fields.
 */
package app;

import o.PaymentMethod;

import java.io.Serializable;

public class SvPaymentMethod extends PaymentMethod implements Serializable {
    private static final long serialVersionUID = -7671565817983133369L;

    public SvPaymentMethod() {
        this.paymentMethodType = "SV";
    }
}

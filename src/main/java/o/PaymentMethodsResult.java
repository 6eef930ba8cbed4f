/*
 * Carries a result string and a list of PaymentMethod objects. Both are written only through the
 * setters, and the class exposes no getters.
 */
package o;

import java.util.List;

/** The payment methods reply (o.PaymentMethodsParser): its result and the methods. */
public class PaymentMethodsResult {
    private String result;
    private List<PaymentMethod> paymentMethods;

    public void setResult(String result) { this.result = result; }
    public void setPaymentMethods(List<PaymentMethod> paymentMethods) { this.paymentMethods = paymentMethods; }
}

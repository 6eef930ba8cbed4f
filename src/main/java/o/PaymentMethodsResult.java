package o;

import java.util.List;

/** The payment methods reply (o.PaymentMethodsParser): its result and the methods. */
public class PaymentMethodsResult {
    private String result;
    private List<PaymentMethod> paymentMethods;

    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public List<PaymentMethod> getPaymentMethods() { return paymentMethods; }
    public void setPaymentMethods(List<PaymentMethod> paymentMethods) { this.paymentMethods = paymentMethods; }
}

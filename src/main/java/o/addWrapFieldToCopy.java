/*
 * Abstract base holding a payment method type string, which subclasses can also set directly.
 */
package o;

public abstract class addWrapFieldToCopy {

    protected String paymentMethodType;

    public String getPaymentMethodType() {
        return this.paymentMethodType;
    }

    public void setPaymentMethodType(String str) {
        this.paymentMethodType = str;
    }
}

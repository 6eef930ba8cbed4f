/*
 * Serializable holder for a subscription, its payment details and three string fields for
 * expiration, subscribe time and status. Setters store values as given, with no parsing or checks.
 */
package app;

import java.io.Serializable;

import o.PaymentInfo;
import o.Subscription;

public class SubscriptionInfo implements Serializable {
    /**
     * A fixed version id keeps serialized forms readable across compatible changes to the class.
     */
    private static final long serialVersionUID = -241703839518946973L;
    /**
     * Serializing succeeds only if the PaymentInfo and Subscription instances held here are
     * Serializable too, or NotSerializableException is thrown.
     */
    private PaymentInfo paymentInfo;
    /**
     * Dates and status stay plain strings, so no format is enforced here.
     */
    private String strExpirationDate;
    private String strSubscribeDatetime;
    private String strSubscriptionStatus;
    private Subscription subscription;

    public String getStrExpirationDate() {
        return this.strExpirationDate;
    }

    public void setStrExpirationDate(String strExpirationDate) {
        this.strExpirationDate = strExpirationDate;
    }

    public String getStrSubscribeDatetime() {
        return this.strSubscribeDatetime;
    }

    public void setStrSubscribeDatetime(String strSubscribeDatetime) {
        this.strSubscribeDatetime = strSubscribeDatetime;
    }

    public String getStrSubscriptionStatus() {
        return this.strSubscriptionStatus;
    }

    public void setStrSubscriptionStatus(String strSubscriptionStatus) {
        this.strSubscriptionStatus = strSubscriptionStatus;
    }

    public PaymentInfo getPaymentInfo() {
        return this.paymentInfo;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public Subscription getSubscription() {
        return this.subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }
}

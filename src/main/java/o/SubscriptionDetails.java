/*
 * Serializable holder for one subscription record. It keeps the expiration time, subscription time
 * and status as unparsed strings, plus nested Subscription and PaymentInfo objects. Each field has
 * a plain getter and setter that accept null without any checks.
 */
package o;

import java.io.Serializable;

public class SubscriptionDetails implements Serializable
{

    /**
     * The fixed id keeps previously serialized instances readable after compatible class changes.
     * Serializing this object also fails unless the nested Subscription and PaymentInfo values are
     * serializable or null.
     */
    private final static long serialVersionUID = -616979632310540642L;
    String expirationDate;
    String subscribeDatetime;
    String subscriptionStatus;
    Subscription subscription;
    PaymentInfo paymentInfo;

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate)
    {
        this.expirationDate = expirationDate;
    }

    public String getSubscribeDatetime() {
        return subscribeDatetime;
    }

    public void setSubscribeDatetime(String subscribeDatetime)
    {
        this.subscribeDatetime = subscribeDatetime;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

}

/*
 * Serializable holder pairing a result string with the list of SubscriptionInfo it carries.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.SubscriptionInfo;

/**
 * The account's subscriptions as o.SubscriptionParser reads them; the subscription screens pass it
 * on between them (it stands for their SubscriptionHolder and SubscriptionData).
 */
public class SubscriptionResponse implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized copies readable as long as the fields
     * still match.
     */
    private static final long serialVersionUID = 1L;
    private String strResult;
    /**
     * Starts as an empty list, so the getter gives null only after setSubscriptions(null). The
     * setter keeps the caller's list itself rather than a copy.
     */
    private List<SubscriptionInfo> subscriptions = new ArrayList<SubscriptionInfo>();

    public String getStrResult() { return strResult; }
    public void setStrResult(String strResult) { this.strResult = strResult; }
    public List<SubscriptionInfo> getSubscriptions() { return subscriptions; }
    public void setSubscriptions(List<SubscriptionInfo> subscriptions) { this.subscriptions = subscriptions; }
}

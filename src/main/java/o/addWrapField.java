/*
 * Serializable result holder that pairs a result string with a list of subscription records, each
 * read and written through a direct getter and setter.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class addWrapField implements Serializable {
    private static final long serialVersionUID = -3224966653002263865L;

    private String strResult;

    private List<app.SubscriptionInfo> subscriptions;

    public String getStrResult() {
        return this.strResult;
    }

    public void setStrResult(String str) {
        this.strResult = str;
    }

    public List<app.SubscriptionInfo> getSubscriptions() {
        return this.subscriptions;
    }

    /**
     * The list is stored by reference, not copied.
     */
    public void setSubscriptions(List<app.SubscriptionInfo> list) {
        this.subscriptions = list;
    }
}

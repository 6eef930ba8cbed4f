/*
 * Carries the subscription from an enrolment reply and can travel as a Serializable extra. It
 * offers a getter and no setter.
 */
package app;

import java.io.Serializable;

import o.SubscriptionDetails;

/** The account service's reply to an enrolment: the subscription the account now holds. */
public class EnrollResponse implements Serializable {
    /**
     * Fixed so that a serialized reply still reads back after the class changes, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private SubscriptionDetails accountSubscriptionInfo;

    public SubscriptionDetails getAccountSubscriptionInfo() {
        return accountSubscriptionInfo;
    }
}

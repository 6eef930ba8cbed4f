/*
 * A serializable bean for one saved card, holding its type, expiry, last four digits, nickname,
 * token details and a subscription flag; most fields have setters only.
 */
package o;

import java.io.Serializable;

/** A card saved on the account for subscriptions, as o.CardParser reads it and o.SavedPreferences keeps it. */
public class SavedCard implements Serializable {
    /**
     * A fixed serialVersionUID keeps cards serialized earlier readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * subscription and subscriptioncardType are set separately, so nothing in the class ties one
     * to the other.
     */
    private boolean subscription;
    private String type;
    private String subscriptioncardType;
    /**
     * Expiry month and year are plain ints with no range check, and one that is never set stays 0.
     */
    private int expirationMonth;
    private int expirationYear;
    private String lastFour;
    private String nickname;
    private String paymentTokenType;
    private String savedCardCode;
    private String tokenLastFour;

    public void setSubscription(boolean subscription) { this.subscription = subscription; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public void setSubscriptioncardType(String subscriptioncardType) { this.subscriptioncardType = subscriptioncardType; }
    public void setExpirationMonth(int expirationMonth) { this.expirationMonth = expirationMonth; }
    public void setExpirationYear(int expirationYear) { this.expirationYear = expirationYear; }
    public void setLastFour(String lastFour) { this.lastFour = lastFour; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setPaymentTokenType(String paymentTokenType) { this.paymentTokenType = paymentTokenType; }
    public void setSavedCardCode(String savedCardCode) { this.savedCardCode = savedCardCode; }
    public void setTokenLastFour(String tokenLastFour) { this.tokenLastFour = tokenLastFour; }
}

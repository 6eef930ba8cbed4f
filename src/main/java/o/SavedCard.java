package o;

import java.io.Serializable;

/** A card saved on the account for subscriptions, as o.CardParser reads it and o.SavedPreferences keeps it. */
public class SavedCard implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean subscription;
    private String type;
    private String subscriptioncardType;
    private int expirationMonth;
    private int expirationYear;
    private String lastFour;
    private String nickname;
    private String paymentTokenType;
    private String savedCardCode;
    private String tokenLastFour;

    public boolean isSubscription() { return subscription; }
    public void setSubscription(boolean subscription) { this.subscription = subscription; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getSubscriptioncardType() { return subscriptioncardType; }
    public void setSubscriptioncardType(String subscriptioncardType) { this.subscriptioncardType = subscriptioncardType; }
    public int getExpirationMonth() { return expirationMonth; }
    public void setExpirationMonth(int expirationMonth) { this.expirationMonth = expirationMonth; }
    public int getExpirationYear() { return expirationYear; }
    public void setExpirationYear(int expirationYear) { this.expirationYear = expirationYear; }
    public String getLastFour() { return lastFour; }
    public void setLastFour(String lastFour) { this.lastFour = lastFour; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getPaymentTokenType() { return paymentTokenType; }
    public void setPaymentTokenType(String paymentTokenType) { this.paymentTokenType = paymentTokenType; }
    public String getSavedCardCode() { return savedCardCode; }
    public void setSavedCardCode(String savedCardCode) { this.savedCardCode = savedCardCode; }
    public String getTokenLastFour() { return tokenLastFour; }
    public void setTokenLastFour(String tokenLastFour) { this.tokenLastFour = tokenLastFour; }
}

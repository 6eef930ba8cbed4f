/*
 * Serializable bean for the card that pays a subscription, with a setter for every field. The
 * expiry month and year, savedCardCode and tokenLastFour have no getter here.
 */
package o;

import java.io.Serializable;

/** The card that pays for a subscription, as o.SubscriptionMapper reads it from the account service. */
public class PaymentInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The expiry month and year are ints and stay 0 until they are set.
     */
    private int ccExpirationMonth;
    private int ccExpirationYear;
    /**
     * The card's last four (ccLastFour) and the token's last four (tokenLastFour) are kept apart,
     * just as the card type and the token type are.
     */
    private String ccLastFour;
    private String creditCardType;
    private String nickname;
    private String paymentMethodType;
    private String paymentTokenType;
    private String savedCardCode;
    private String tokenLastFour;

    public void setCcExpirationMonth(int ccExpirationMonth) { this.ccExpirationMonth = ccExpirationMonth; }
    public void setCcExpirationYear(int ccExpirationYear) { this.ccExpirationYear = ccExpirationYear; }
    public String getCcLastFour() { return ccLastFour; }
    public void setCcLastFour(String ccLastFour) { this.ccLastFour = ccLastFour; }
    public String getCreditCardType() { return creditCardType; }
    public void setCreditCardType(String creditCardType) { this.creditCardType = creditCardType; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getPaymentMethodType() { return paymentMethodType; }
    public void setPaymentMethodType(String paymentMethodType) { this.paymentMethodType = paymentMethodType; }
    public String getPaymentTokenType() { return paymentTokenType; }
    public void setPaymentTokenType(String paymentTokenType) { this.paymentTokenType = paymentTokenType; }
    public void setSavedCardCode(String savedCardCode) { this.savedCardCode = savedCardCode; }
    public void setTokenLastFour(String tokenLastFour) { this.tokenLastFour = tokenLastFour; }
}

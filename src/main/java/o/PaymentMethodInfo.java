/*
 * Serializable holder for one payment method's details, with a plain getter and setter for each
 * field and no validation in any accessor.
 */
package o;

import java.io.Serializable;

public class PaymentMethodInfo implements Serializable{
    /**
     * Kept fixed so that previously serialized instances still deserialize; changing it makes
     * reading those fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1806211889698873629L;

    /**
     * Fields are package-private, so code in package o can read or write them without going
     * through the accessors.
     */
    String nickname;

    String storeCode;

    String subscriptionCode;

    String printedCardNumber;

    /**
     * Token and tokenType are stored as given, with no check that they match each other.
     */
    String token;

    String tokenType;

    String paymentMethodType;
    /**
     * Until set, saveCard is false, merchantId is 0 and every string field is null.
     */
    boolean saveCard;
    int merchantId;
    String integrationDetail;
    public String getSubscriptionCode() {
        return subscriptionCode;
    }
    public void setSubscriptionCode(String subscriptionCode) {
        this.subscriptionCode = subscriptionCode;
    }
    public int getMerchantId() {
        return merchantId;
    }
    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public String getPrintedCardNumber() {
        return printedCardNumber;
    }
    public void setPrintedCardNumber(String printedCardNumber) {
        this.printedCardNumber = printedCardNumber;
    }

    public String getStoreCode() {
        return storeCode;
    }
    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
    public boolean isSaveCard() {
        return saveCard;
    }
    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }
    public String getPaymentMethodType() {
        return paymentMethodType;
    }
    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }
    public String getTokenType() {
        return tokenType;
    }
    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
    public String getNickname() {
        return nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getToken() {
        return token;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public String getIntegrationDetail() {
        return integrationDetail;
    }
    public void setIntegrationDetail(String integrationDetail) {
        this.integrationDetail = integrationDetail;
    }
}

/*
 * Serializable holder of one saved card, filled through setters. Only cardType, lastFour,
 * savedCardCode, payByMobileDefault and address can be read back through this class.
 */
package o;

import java.io.Serializable;

/** A card saved on the account (o.PaymentCardParser): holder, type, last four, expiry, saved-card code, defaults, address. */
public class PaymentCard implements Serializable {
    /**
     * A fixed serialVersionUID keeps cards that were already serialized readable; changing it
     * makes them fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String cardHolderName;
    private String cardType;
    private String lastFour;
    /**
     * The expiry month and year are longs stored exactly as given. Nothing here checks their
     * range.
     */
    private long expirationMonth;
    private long expirationYear;
    private String savedCardCode;
    private boolean autoRechargeDefault;
    private boolean payByMobileDefault;
    /**
     * When an address is set it must be Serializable, or writing out the card fails.
     */
    private Address address;
    private String nickName;

    public void setCardHolderName(String cardHolderName) { this.cardHolderName = cardHolderName; }
    public String getCardType() { return cardType; }
    public void setCardType(String cardType) { this.cardType = cardType; }
    public String getLastFour() { return lastFour; }
    public void setLastFour(String lastFour) { this.lastFour = lastFour; }
    public void setExpirationMonth(long expirationMonth) { this.expirationMonth = expirationMonth; }
    public void setExpirationYear(long expirationYear) { this.expirationYear = expirationYear; }
    public String getSavedCardCode() { return savedCardCode; }
    public void setSavedCardCode(String savedCardCode) { this.savedCardCode = savedCardCode; }
    public void setAutoRechargeDefault(boolean autoRechargeDefault) { this.autoRechargeDefault = autoRechargeDefault; }
    public boolean getPayByMobileDefault() { return payByMobileDefault; }
    public void setPayByMobileDefault(boolean payByMobileDefault) { this.payByMobileDefault = payByMobileDefault; }
    public Address getAddress() { return address; }
    public void setAddress(Address address) { this.address = address; }
    public void setNickName(String nickName) { this.nickName = nickName; }
}

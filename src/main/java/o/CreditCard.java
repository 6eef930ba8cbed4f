/*
 * Holds one card's details as a PaymentMethod subtype, exposing each field through a plain getter
 * and setter that stores or returns the value with no checks.
 */
package o;

import java.io.Serializable;

public class CreditCard extends PaymentMethod implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 7409045884971809971L;
    private String cardType;
    private String cardHolderName;
    private String cardNumber;
    /**
     * Month and year are boxed Longs, so they are null until set, and no range is enforced.
     */
    private Long expirationMonth;
    private Long expirationYear;
    private String cardSecurityCode;
    private Boolean savedCard;
    /**
     * Read and written only through setNickName and getNickName.
     */
    private String Nickname;

    public CreditCard() {
        // Tags every instance with the inherited type code "CC".
        this.paymentMethodType="CC";
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public Long getExpirationMonth() {
        return expirationMonth;
    }

    public Long getExpirationYear() {
        return expirationYear;
    }

    public String getCardSecurityCode() {
        return cardSecurityCode;
    }

    /**
     * Returns null, not false, when never set.
     */
    public Boolean getSavedCard() {
        return savedCard;
    }

    public void setCardType(String cardType) {
          this.cardType=cardType;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpirationMonth(Long expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(Long expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setCardSecurityCode(String cardSecurityCode) {
        this.cardSecurityCode = cardSecurityCode;
    }

    public void setSavedCard(Boolean savedCard) {
        this.savedCard = savedCard;
    }

    public void setNickName(String nickName) {
        this.Nickname = nickName;
    }

    public String getNickName() {
        return Nickname;
    }
}

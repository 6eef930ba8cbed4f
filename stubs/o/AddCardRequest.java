package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of a request to add a payment card to the account (the SDK can't be had). */
public class AddCardRequest implements Serializable {
    /** The number of the gift card to add. */
    private String cardNumber;

    public String getCardNumber() { return cardNumber; }
    public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber; }
}

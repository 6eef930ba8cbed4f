/*
 * Value object set once through the constructor and read only through getters, so its fields never
 * change afterwards. No field marks whether it is a card or a gift card, so callers must tell from
 * the fields themselves. Serializing it also serializes app.GiftCard, which must then be
 * Serializable too.
 */
package o;

import java.io.Serializable;

/**
 * A saved way to pay, as the saved payment lists show it (o.SavedPaymentAdapter, o.GiftCardAdapter):
 * a credit card (its number and token) or a gift card (its details).
 */
public class PaymentOption implements Serializable {
    private String creditCardNumber;
    private String creditCardToken;
    private app.GiftCard giftCardDetails;

    public PaymentOption(String creditCardNumber, String creditCardToken, app.GiftCard giftCardDetails) {
        this.creditCardNumber = creditCardNumber;
        this.creditCardToken = creditCardToken;
        this.giftCardDetails = giftCardDetails;
    }

    public String getCreditCardNumber() { return creditCardNumber; }
    public String getCreditCardToken() { return creditCardToken; }
    public app.GiftCard getGiftCardDetails() { return giftCardDetails; }
}

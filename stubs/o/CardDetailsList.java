package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of the account's payment cards (the SDK can't be had). */
public class CardDetailsList implements Serializable {
    /** The account's gift cards with their balances. */
    private java.util.List<app.GiftCard> giftCards = new java.util.ArrayList<>();

    public java.util.List<app.GiftCard> getGiftCards() { return giftCards; }
    public void setGiftCards(java.util.List<app.GiftCard> giftCards) { this.giftCards = giftCards; }
}

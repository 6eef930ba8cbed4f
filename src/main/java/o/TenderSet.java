/*
 * A serializable grouping of a payment's gift card and loyalty card TenderItems and a credit card
 * CardTenderDetail. Each slot is independent, may stay null, and is set or read without checks.
 */
package o;

import java.io.Serializable;

public class TenderSet implements Serializable {
   private static final long serialVersionUID = 7885704540830559319L;

   private TenderItem giftCardTenderItem;
   private TenderItem loyaltyCardTenderItem;
   /**
    * Serializing a TenderSet with this slot filled requires CardTenderDetail to be Serializable,
    * or NotSerializableException is thrown.
    */
   private CardTenderDetail creditCardTenderItem;

   public void setGiftCardTenderItem(TenderItem giftCardTenderItem) {
      this.giftCardTenderItem = giftCardTenderItem;
   }

   public void setLoyaltyCardTenderItem(TenderItem loyaltyCardTenderItem) {
      this.loyaltyCardTenderItem = loyaltyCardTenderItem;
   }

   public void setCreditCardTenderItem(CardTenderDetail creditCardTenderItem) {
      this.creditCardTenderItem = creditCardTenderItem;
   }

   public TenderItem getGiftCardTenderItem() {
      return giftCardTenderItem;
   }

   public TenderItem getLoyaltyCardTenderItem() {
      return loyaltyCardTenderItem;
   }

   public CardTenderDetail getCreditCardTenderItem() {
      return creditCardTenderItem;
   }
}

/*
 * Callback pair that the rows call, each passing the PaymentOption of the row acted on.
 */
package o;

/** What a saved payment list tells its screen (o.SavedPaymentAdapter, o.GiftCardAdapter): a row picked, a row deleted. */
public interface PaymentOptionListener {
    void onPaymentOptionSelected(PaymentOption option);

    void onPaymentOptionDeleted(PaymentOption option);
}

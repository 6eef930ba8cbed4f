/*
 * Starts PaymentActivity and passes the basket id, the amount to pay, the coupon flag, the store
 * and the basket as intent extras.
 */
package app;

import android.content.Context;
import android.content.Intent;

import model.Restaurant;

/**
 * The payment step that app.FieldFormActivity takes when the account has a saved card and curbside
 * is off: the payment screen app.PaymentActivity, with the basket's total to pay (its subtotal when
 * the coupon layout shows, as CheckoutActivity.createIntent hands it); the saved card is the
 * payment screen's own.
 */
public final class SavedCardPayment {

    private SavedCardPayment() {
    }

    public static void start(Context context, String basketId, boolean showCouponLayout, Order basket, Restaurant store) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("BasketID", basketId);
        // A null basket sends a null payableTotal. Otherwise a true showCouponLayout picks
        // getSubTotal and a false one picks getTotal.
        intent.putExtra("payableTotal", basket == null ? null : showCouponLayout ? basket.getSubTotal() : basket.getTotal());
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("Store", store);
        intent.putExtra("basket", basket);
        // Store and basket travel inside the intent, so their types must be ones an Intent extra
        // can carry.
        context.startActivity(intent);
    }
}

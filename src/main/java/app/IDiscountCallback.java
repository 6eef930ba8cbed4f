/*
 * Callback interface that delivers a DiscountResult through onDiscount.
 */
package app;

import android.os.IInterface;

public interface IDiscountCallback extends IInterface {
    void onDiscount(DiscountResult discountCode);
}

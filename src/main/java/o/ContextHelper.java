/*
 * Holds the context given at construction. Nothing shown here reads it back or replaces it.
 */
package o;

import android.content.Context;

/** Keeps the application context for the list adapters that make one (o.ItemAdapter, coupons.CouponListAdapter). */
public class ContextHelper {
    private final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}

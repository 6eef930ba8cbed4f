/*
 * Lets the adapter read the applied rewards and tell the screen to refresh after a change.
 */
package coupons;

import java.util.List;

import o.Reward;

/** The screen that shows coupons.CouponListAdapter: the coupons already applied, and a call when the list changes. */
public interface CouponListHost {
    List<Reward> getStoredItems();

    void onItemsChanged();
}

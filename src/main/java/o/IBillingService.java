/*
 * Binder interface with one call that takes a BillingRequest and returns a boolean.
 */
package o;

import android.os.IInterface;

public interface IBillingService extends IInterface {
    boolean handleRequest(BillingRequest billingRequest);
}

/*
 * Reports in-app purchases once the billing client is set up. init runs either a purchase-history
 * query or a plain purchase query. Both callbacks end in trackPurchases, which sends the pending
 * purchases together with the purchase cache and then empties the pending list.
 */
package o;

import android.content.Context;

public final class PurchaseReporter
{
  public static final PurchaseReporter INSTANCE = new PurchaseReporter();
  
  private PurchaseReporter() {}
  
  public static final void init(Context context)
  {
    // Every entry point checks Guard first and reports any Throwable instead of letting it
    // propagate.
    if (Guard.isDisabled(PurchaseReporter.class)) {
      return;
    }
    try
    {
      Checks.checkNotNull(context, "context");
      // Returns quietly when the billing library's Purchase class is not on the classpath.
      if (ClassLookup.findClass("com.android.billingclient.api.Purchase") == null) {
        return;
      }
      BillingClientWrapper billingClient = BillingClientWrapper.Companion.getInstance(context);
      if (billingClient == null) {
        return;
      }
      // Nothing is queried until the wrapper reports itself initialized.
      if (BillingClientWrapper.Companion.getInitialized().get())
      {
        if (InAppPurchases.shouldQueryHistory()) {
          billingClient.queryPurchaseHistory("inapp", () -> restorePurchases());
        } else {
          billingClient.queryPurchases("inapp", PurchaseReporter::start);
        }
      }
      return;
    }
    catch (Throwable t)
    {
      Guard.report(t, PurchaseReporter.class);
    }
  }
  
  private static final void restorePurchases()
  {
    if (Guard.isDisabled(PurchaseReporter.class)) {
      return;
    }
    try
    {
      INSTANCE.trackPurchases();
      return;
    }
    catch (Throwable t)
    {
      Guard.report(t, PurchaseReporter.class);
    }
  }
  
  /**
   * Public entry used as the callback of the plain purchase query.
   */
  public static void start()
  {
    startSafely();
  }
  
  private static final void startSafely()
  {
    if (Guard.isDisabled(PurchaseReporter.class)) {
      return;
    }
    try
    {
      INSTANCE.trackPurchases();
      return;
    }
    catch (Throwable t)
    {
      Guard.report(t, PurchaseReporter.class);
    }
  }
  
  private final void trackPurchases()
  {
    if (Guard.isDisabled(this)) {
      return;
    }
    try
    {
      InAppPurchases.sendPurchases(BillingClientWrapper.Companion.getPendingPurchases(),
          BillingClientWrapper.Companion.getPurchasesCache());
      // The list is cleared only after sending returns. If sending throws, the items stay pending.
      BillingClientWrapper.Companion.getPendingPurchases().clear();
      return;
    }
    catch (Throwable t)
    {
      Guard.report(t, this);
    }
  }
}

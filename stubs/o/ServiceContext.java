package o;

import android.content.Context;

/**
 * Stands in for the analytics service's context that LoggingWrapper forwards to (the service is
 * the library's own and is not rebuilt on this host): the app's context and one plain object of
 * each of its parts; the monitor is made when first asked for (peekMonitor gives it only once
 * made).
 */
public final class ServiceContext {
    private final Context context;
    private final ShippingOptions shippingOptions = new ShippingOptions();
    private final PxTransactionId pxTransactionId = new PxTransactionId();
    private final ContextType contextType = new ContextType();
    private final ContextImage contextImage = new ContextImage();
    private final SubscriptionCode subscriptionCode = new SubscriptionCode();
    private final TenderTotal tenderTotal = new TenderTotal();
    private final AccruedValues accrued = new AccruedValues();
    private final SucceededState succeeded = new SucceededState();
    private final LoyaltyCardTenderItem loyaltyCardTenderItem = new LoyaltyCardTenderItem();
    private final SubscribeDatetime subscribeDatetime = new SubscribeDatetime();
    private final Questions questions = new Questions();
    private final TipTotal tipTotal = new TipTotal();
    private volatile EventMonitor monitor;

    public ServiceContext(Context context) {
        this.context = context;
    }

    final Context getContext() {
        return context;
    }

    final synchronized EventMonitor getMonitor() {
        if (monitor == null) {
            monitor = new EventMonitor(this);
        }
        return monitor;
    }

    final EventMonitor peekMonitor() {
        return monitor;
    }

    final ShippingOptions getShippingOptions() {
        return shippingOptions;
    }

    final PxTransactionId getPxTransactionId() {
        return pxTransactionId;
    }

    final ContextType getContextType() {
        return contextType;
    }

    final ContextImage getContextImage() {
        return contextImage;
    }

    final SubscriptionCode getSubscriptionCode() {
        return subscriptionCode;
    }

    final TenderTotal getTenderTotal() {
        return tenderTotal;
    }

    final AccruedValues getAccrued() {
        return accrued;
    }

    final SucceededState getSucceeded() {
        return succeeded;
    }

    final LoyaltyCardTenderItem getLoyaltyCardTenderItem() {
        return loyaltyCardTenderItem;
    }

    final SubscribeDatetime getSubscribeDatetime() {
        return subscribeDatetime;
    }

    final Questions getQuestions() {
        return questions;
    }

    final TipTotal getTipTotal() {
        return tipTotal;
    }
}

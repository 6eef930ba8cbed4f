package o;

/**
 * When run, hands the one record it was built with to the subscription code's worker.
 */
final class ReadTask implements Runnable
{
    private final SubscriptionCode subscriptionCode;
    private final DataRecord record;
    
    ReadTask(final SubscriptionCode subscriptionCode, final DataRecord record) {
        this.subscriptionCode = subscriptionCode;
        this.record = record;
    }
    
    @Override
    public final void run() {
        this.subscriptionCode.worker.dispatch(this.record);
    }
}

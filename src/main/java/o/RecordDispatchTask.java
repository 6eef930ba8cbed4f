/*
 * Binds a subscription code to one record so the dispatch can be queued as a Runnable; running it
 * twice dispatches the same record twice.
 */
package o;

/**
 * When run, hands the one record it was built with to the subscription code's worker.
 */
final class RecordDispatchTask implements Runnable
{
    private final SubscriptionCode subscriptionCode;
    private final DataRecord record;
    
    RecordDispatchTask(final SubscriptionCode subscriptionCode, final DataRecord record) {
        this.subscriptionCode = subscriptionCode;
        this.record = record;
    }
    
    @Override
    public final void run() {
        this.subscriptionCode.worker.dispatch(this.record);
    }
}

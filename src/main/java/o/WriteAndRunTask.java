/*
 * Hands the stored text to the worker of the stored SubscriptionCode, then runs the optional
 * callback, which runs only if dispatchText returns without throwing.
 */
package o;

final class WriteAndRunTask implements Runnable
{
    private final SubscriptionCode subscriptionCode;
    private final Runnable callback;
    private final String text;
    
    WriteAndRunTask(final SubscriptionCode subscriptionCode, final String text, final Runnable callback) {
        this.subscriptionCode = subscriptionCode;
        this.text = text;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        this.subscriptionCode.worker.dispatchText(this.text);
        final Runnable callback = this.callback;
        if (callback != null) {
            callback.run();
        }
    }
}

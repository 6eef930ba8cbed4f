package o;

/**
 * Holds the worker that WriteAndRunTask hands text to.
 */
class SubscriptionCode {
    Worker worker;

    interface Worker {
        void dispatchText(String text);
    }
}

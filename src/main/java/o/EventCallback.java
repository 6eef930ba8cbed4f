/*
 * Subclasses implement onEvent, the one method called with each event.
 */
package o;

/**
 * Receives events (the base of TipsPaymentAppliedDetail, written from its calls).
 */
abstract class EventCallback {
    public abstract void onEvent(Event event);
}

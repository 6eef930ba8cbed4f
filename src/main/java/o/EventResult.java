/*
 * The event sits in a final field, fixed at construction.
 */
package o;

/**
 * An Event wrapped as a result for a ResponseResult.Listener.
 */
class EventResult {
    final Event event;

    EventResult(Event event) {
        this.event = event;
    }
}

/*
 * A holder for the nested Event marker interface; the private constructor prevents instances.
 */
package app;

/**
 * The kinds of event that an EventDispatcher dispatches.
 */
public final class EventTypes {
    private EventTypes() {
    }

    /** One event. */
    public interface Event {
    }
}

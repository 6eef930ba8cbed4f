/*
 * Subclasses supply write(); the base class keeps no state of its own.
 */
package app;

/**
 * Takes the events written to it (ForwardingEventCallback sends each on).
 */
abstract class EventCallback {
    public abstract void write(Event event);
}

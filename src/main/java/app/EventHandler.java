package app;

/**
 * Handles the events registered for an id (EventDispatcher).
 */
public interface EventHandler {
}

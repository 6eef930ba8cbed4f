package app;

/**
 * The context an event is dispatched in (EventDispatcher).
 */
public interface EventContext {
}

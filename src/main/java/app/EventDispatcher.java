/*
 * Contract for delivering typed events, with a context, to handlers registered under an integer
 * id.
 */
package app;

public interface EventDispatcher {
    void dispatch(int id, EventTypes.Event event, EventContext context);

    void register(int id, EventHandler handler);
}

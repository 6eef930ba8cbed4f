/*
 * Tags a request with its kind; each subclass calls the matching method on the handler it is
 * given.
 */
package app;

/**
 * A request of one kind that is handed to the dispatcher's handler for it (PendingIntentRequest).
 */
abstract class DispatchableRequest {
    final RequestKey type;

    DispatchableRequest(RequestKey type) {
        this.type = type;
    }

    public abstract void dispatchTo(RequestDispatcher.Handler handler);
}

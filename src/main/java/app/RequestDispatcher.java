package app;

/**
 * Hands each DispatchableRequest to its handler.
 */
final class RequestDispatcher {

    /** Takes the requests of one kind (PendingIntentHandler takes those with a PendingIntent). */
    interface Handler {
    }
}

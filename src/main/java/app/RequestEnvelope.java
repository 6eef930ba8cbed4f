/*
 * Carries one Request in a final field set at construction.
 */
package app;

/**
 * A Request as an EventEnvelope.Receiver is handed it.
 */
final class RequestEnvelope {
    final Request request;

    RequestEnvelope(Request request) {
        this.request = request;
    }
}

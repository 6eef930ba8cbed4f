/*
 * Holds one Event in a final field that cannot be reassigned, and declares a nested Receiver with
 * two callbacks that take a request.
 */
package app;

/**
 * One event as an EventSink receives it.
 */
final class EventEnvelope {
    final Event event;

    EventEnvelope(Event event) {
        this.event = event;
    }

    /** Receives the requests read and written for an envelope. */
    interface Receiver {
        Object onRead(RequestEnvelope request);

        Object read(RequestEnvelope request);
    }
}

package app;

/**
 * One event as an EventSink receives it.
 */
final class EventEnvelope {
    final Event event;

    EventEnvelope(Event event) {
        this.event = event;
    }
}

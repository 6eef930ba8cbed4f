/*
 * A single-method sink; each send carries one envelope holding one event.
 */
package app;

/**
 * Where ForwardingEventCallback sends the events it is given, each in an envelope.
 */
interface EventSink {
    void send(EventEnvelope envelope);
}

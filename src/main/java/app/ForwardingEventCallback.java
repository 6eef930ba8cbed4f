/*
 * Wraps each Event in an EventEnvelope and sends it to the EventSink given at construction; the
 * registration argument is not stored.
 */
package app;

final class ForwardingEventCallback extends EventCallback {
  private final EventSink address;
  
  ForwardingEventCallback(EventSource.Registration registration, EventSink address) {
    this.address = address;
  }
  
  public final void write(Event event) {
    this.address.send(new EventEnvelope(event));
  }
}

/*
 * Instances can only be built through Builder. setEvents rejects null at once, build refuses to
 * run until events is set, and bytes is optional and may stay null. The getters return the same
 * iterable and array references that the builder was given.
 */
package o;

import com.google.android.datatransport.runtime.EventInternal;

/**
 * The EventPayload that EventPayload.newBuilder builds: the events to send and the extra bytes.
 */
final class EventPayloadImpl extends EventPayload {
    private final Iterable<EventInternal> events;
    private final byte[] bytes;

    private EventPayloadImpl(Iterable<EventInternal> events, byte[] bytes) {
        this.events = events;
        this.bytes = bytes;
    }

    @Override
    public byte[] toBytes() {
        return bytes;
    }

    @Override
    public Iterable<EventInternal> getEvents() {
        return events;
    }

    static final class Builder extends EventPayload.Builder {
        private Iterable<EventInternal> events;
        private byte[] bytes;

        @Override
        public EventPayload build() {
            // This is reached only when build is called before setEvents, because setEvents
            // already rejects null.
            if (events == null) {
                throw new IllegalStateException("Missing required properties: events");
            }
            return new EventPayloadImpl(events, bytes);
        }

        @Override
        public EventPayload.Builder setBytes(byte[] bytes) {
            // Null is accepted here, and toBytes then returns null.
            this.bytes = bytes;
            return this;
        }

        @Override
        public EventPayload.Builder setEvents(Iterable<EventInternal> events) {
            if (events == null) {
                throw new NullPointerException("Null events");
            }
            this.events = events;
            return this;
        }
    }
}

/*
 * Holds one event to send with everything its transport needs: the transport's context and name,
 * the event, and the payload already in its encoding. The constructor takes all five values and
 * the getters return them unchanged, so a request is fixed once built.
 */
package app;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * An event to send (EventRuntime.send): the transport's context and name, the event and its
 * payload in an encoding (the served transport keeps its own request package-private).
 */
final class SendRequest {
    private final TransportContext context;
    private final String transportName;
    private final Event<?> event;
    private final Encoding encoding;
    /**
     * The array is stored as given and getPayload returns that same array, so bytes a caller
     * changes after construction show up in the request.
     */
    private final byte[] payload;

    SendRequest(TransportContext context, String transportName, Event<?> event, Encoding encoding, byte[] payload) {
        this.context = context;
        this.transportName = transportName;
        this.event = event;
        this.encoding = encoding;
        this.payload = payload;
    }

    final TransportContext getContext() {
        return context;
    }

    final String getTransportName() {
        return transportName;
    }

    final Event<?> getEvent() {
        return event;
    }

    final Encoding getEncoding() {
        return encoding;
    }

    final byte[] getPayload() {
        return payload;
    }
}

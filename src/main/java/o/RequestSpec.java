/*
 * An immutable bundle of the parts of one send, made only through its Builder. Each Builder setter
 * stores one part and returns the builder for chaining. build copies the current parts, so later
 * setter calls do not change a spec that is already built.
 */
package o;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * One event to send (ConvertingRequest builds it): where it goes, the event, the transport's name,
 * the transformer that makes its bytes and their encoding.
 */
final class RequestSpec {
    private final TransportContext source;
    private final Event<?> event;
    private final String name;
    private final Transformer<?, byte[]> converter;
    private final Encoding target;

    /**
     * Copies the parts with no checks, so any part that was never set is null in the spec.
     */
    private RequestSpec(Builder builder) {
        this.source = builder.source;
        this.event = builder.event;
        this.name = builder.name;
        this.converter = builder.converter;
        this.target = builder.target;
    }

    /**
     * Each call gives a fresh, empty builder.
     */
    static Builder builder() {
        return new Builder();
    }

    static final class Builder {
        private TransportContext source;
        private Event<?> event;
        private String name;
        private Transformer<?, byte[]> converter;
        private Encoding target;

        Builder source(TransportContext source) {
            this.source = source;
            return this;
        }

        /**
         * This setter is named callback, but it stores the event.
         */
        Builder callback(Event<?> event) {
            this.event = event;
            return this;
        }

        /**
         * Setting a part twice keeps the last value.
         */
        Builder name(String name) {
            this.name = name;
            return this;
        }

        Builder converter(Transformer<?, byte[]> converter) {
            this.converter = converter;
            return this;
        }

        Builder target(Encoding target) {
            this.target = target;
            return this;
        }

        RequestSpec build() {
            return new RequestSpec(this);
        }
    }
}

/*
 * Wraps an entity-enclosing request and replaces its entity with a wrapper that sets a shared flag
 * when the content is read or written. isRepeatable uses that flag to report whether the request
 * can be sent again. setEntity clears the flag, and expectContinue checks the Expect header.
 */
package o;

import java.io.IOException;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.ProtocolException;
import org.apache.http.entity.HttpEntityWrapper;
import org.apache.http.impl.client.RequestWrapper;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Request wrapper that records whether the content of its entity has been consumed.
 */
public class ExpectContinueRequest extends RequestWrapper implements HttpEntityEnclosingRequest {

    /**
     * Written by the inner entity class through the outer instance, so one flag tracks whichever
     * entity is current.
     */
    private boolean contentConsumed;
    private HttpEntity entity;

    public ExpectContinueRequest(HttpEntityEnclosingRequest request) throws ProtocolException {
        super(request);
        setEntity(request.getEntity());
    }

    @Override
    public HttpEntity getEntity() {
        return entity;
    }

    public void setEntity(final HttpEntity entity) {
        // A null entity stays null rather than being wrapped.
        this.entity = entity != null ? new ConsumptionTrackingEntity(entity) : null;
        this.contentConsumed = false;
    }

    @Override
    public boolean expectContinue() {
        final Header expect = getFirstHeader("Expect");
        // Only the first Expect header counts, and its value is matched ignoring case.
        return expect != null && "100-continue".equalsIgnoreCase(expect.getValue());
    }

    @Override
    public boolean isRepeatable() {
        // A one-shot stream entity counts as repeatable until writeTo or getContent runs, then no
        // longer.
        return entity == null || entity.isRepeatable() || !contentConsumed;
    }

    class ConsumptionTrackingEntity extends HttpEntityWrapper {

        ConsumptionTrackingEntity(final HttpEntity wrapped) {
            super(wrapped);
        }

        @Override
        public InputStream getContent() throws IOException {
            // The flag is set before delegating, so it stays set even if the wrapped call throws.
            contentConsumed = true;
            return super.getContent();
        }

        @Override
        public void writeTo(OutputStream outStream) throws IOException {
            contentConsumed = true;
            super.writeTo(outStream);
        }

    }

}

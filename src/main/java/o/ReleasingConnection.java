/*
 * Wraps an HTTP response entity so that the managed connection under it is released once the
 * content has been written out, read to its end, closed or aborted. The content stream is wrapped
 * in an EofSensorInputStream that calls back into this object on end of stream, close or abort.
 * When reuse is requested, a normal finish marks the connection reusable before releasing it, and
 * the abort paths never do. Release nulls the connection field, which turns each later release
 * call into a no-op.
 */
package o;

import java.io.IOException;
import org.apache.http.HttpEntity;
import org.apache.http.conn.ConnectionReleaseTrigger;
import org.apache.http.conn.EofSensorInputStream;
import org.apache.http.conn.EofSensorWatcher;
import org.apache.http.conn.ManagedClientConnection;
import org.apache.http.entity.HttpEntityWrapper;
import org.apache.http.util.EntityUtils;
import java.io.InputStream;
import java.io.OutputStream;

public class ReleasingConnection extends HttpEntityWrapper implements ConnectionReleaseTrigger, EofSensorWatcher {

    /**
     * The connection being managed. (This will be <tt>null</tt>
     * when the connection is released.)
     */
    protected ManagedClientConnection connection;

    /**
     * Indicates whether the content is consumed and the connection
     * marked reusable before it is released.
     */
    protected final boolean reuseConnection;

    public ReleasingConnection(final HttpEntity stream,
                               final ManagedClientConnection conn, final boolean save) {
        super(stream);
        // A null connection is rejected up front, so the rest of the class only handles the null
        // that release sets.
        if (conn == null) {
            throw new IllegalArgumentException
                    ("Connection may not be null.");
        }
        this.connection = conn;
        this.reuseConnection = save;
    }

    /**
     * Wraps the entity's content in a stream that reports its end,
     * close and abort back to this entity.
     */
    @Override
    public InputStream getContent() throws IOException {
        return new EofSensorInputStream(this.wrappedEntity.getContent(), this);
    }

    /**
     * Consumes the content and marks the connection reusable if requested,
     * then releases the connection.
     */
    private void releaseIfNeeded() throws IOException {
        if (this.connection == null)
            return;

        try {
            if (this.reuseConnection) {
                // The rest of the body is read off first, so the connection sits at a message
                // boundary before it is marked reusable.
                EntityUtils.consume(this.wrappedEntity);
                this.connection.markReusable();
            }
        } finally {
            // Runs even if consuming fails, so the connection is still released and detached.
            this.disconnect();
        }
    }

    @Override
    public void writeTo(final OutputStream outstream) throws IOException {
        // After the wrapped entity writes its content, the connection is released just as
        // releaseConnection would do.
        super.writeTo(outstream);
        releaseIfNeeded();
    }

    @Override
    public void releaseConnection() throws IOException {
        releaseIfNeeded();
    }

    @Override
    public void abortConnection() throws IOException {
        if (this.connection != null) {
            try {
                this.connection.abortConnection();
            } finally {
                // The field is nulled even if aborting throws, so later release calls do nothing.
                this.connection = null;
            }
        }
    }

    @Override
    public boolean eofDetected(final InputStream instream)
            throws IOException {
        try {
            if (this.reuseConnection) {
                if (this.connection != null) {
                    instream.close();
                    this.connection.markReusable();
                }
            }
        } finally {
            this.disconnect();
        }
        // Returning false tells the EofSensorInputStream not to close the wrapped stream itself,
        // since this watcher has already handled it.
        return false;
    }

    @Override
    public boolean streamClosed(final InputStream instream)
            throws IOException {
        try {
            if (this.reuseConnection) {
                if (this.connection != null) {
                    instream.close();
                    this.connection.markReusable();
                }
            }
        } finally {
            this.disconnect();
        }
        return false;
    }

    @Override
    public boolean streamAbort(final InputStream instream)
            throws IOException {
        if (this.connection != null) {
            // Aborting here leaves the field set, unlike abortConnection above.
            this.connection.abortConnection();
        }
        return false;
    }

    /**
     * This entity is never repeatable.
     */
    @Override
    public boolean isRepeatable() {
        return false;
    }

    /**
     * Releases the connection and detaches it from this entity.
     */
    protected void disconnect() throws IOException {
        if (this.connection != null) {
            try {
                this.connection.releaseConnection();
            } finally {
                this.connection = null;
            }
        }
    }

}

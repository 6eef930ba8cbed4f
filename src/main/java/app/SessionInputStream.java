/*
 * Adapts an Apache HTTP SessionInputBuffer to a java.io.InputStream by forwarding reads to the
 * buffer.
 */
package app;
import org.apache.http.io.SessionInputBuffer;
import org.apache.http.io.BufferInfo;

import java.io.IOException;
import java.io.InputStream;

public class SessionInputStream extends InputStream {
    private final SessionInputBuffer buffer;
    private boolean closed = false;

    public SessionInputStream(SessionInputBuffer buffer) {
        if (buffer == null) {
            throw new IllegalArgumentException("Session input buffer may not be null");
        } else {
            this.buffer = buffer;
        }
    }

    @Override
    public int available() {
        // Reports the buffered length only when the buffer also implements BufferInfo; otherwise
        // it reports 0.
        return this.buffer instanceof BufferInfo ? ((BufferInfo)this.buffer).length() : 0;
    }

    @Override
    public void close() {
        // Closing only sets the flag and leaves the buffer open. Afterwards, both read methods
        // return -1, meaning end of stream, without touching the buffer.
        this.closed = true;
    }

    @Override
    public int read() throws IOException {
        return this.closed ? -1 : this.buffer.read();
    }

    @Override
    public int read(byte[] bytes, int offset, int count) throws IOException {
        return this.closed ? -1 : this.buffer.read(bytes, offset, count);
    }
}

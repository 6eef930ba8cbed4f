/*
 * Declares the reads of a session input buffer: a block read into an array, a single-byte read, a
 * line read into a CharArrayBuffer, a timed availability check, and its transport metrics.
 */
package o;

import java.io.IOException;
import org.apache.http.io.HttpTransportMetrics;
import org.apache.http.util.CharArrayBuffer;

/**
 * A session input buffer that reads bytes and lines (TeeReader reads through one).
 */
public interface InputBuffer {
    boolean isDataAvailable(int timeout) throws IOException;

    int read(byte[] bytes, int offset, int length) throws IOException;

    int read() throws IOException;

    int readLine(CharArrayBuffer buffer) throws IOException;

    HttpTransportMetrics getMetrics();
}

/*
 * Declares a byte input with reads into arrays, single reads, transfer to an okio Sink, and access
 * to an okio Buffer; most reads may throw IOException.
 */
package o;
import okio.Buffer;
import okio.Sink;

import java.io.IOException;

public interface ByteSource {
    boolean request(int byteCount) throws IOException;

    int read(byte[] sink, int offset, int byteCount) throws IOException;

    Buffer buffer();

    int read() throws IOException;

    int readTo(Sink target) throws IOException;
}

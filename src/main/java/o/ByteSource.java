package o;

import java.io.IOException;

/**
 * Bytes can be read into an array, one at a time, or into a target.
 */
public interface ByteSource {
    boolean request(int byteCount) throws IOException;

    int read(byte[] sink, int offset, int byteCount) throws IOException;

    SourceBuffer buffer();

    int read() throws IOException;

    int readTo(ByteTarget target) throws IOException;
}

/*
 * Receives bytes three ways: as a range of an array, as a single byte, or as a whole array.
 */
package o;

import java.io.IOException;

/**
 * Where TeeReader copies what it reads, while isEnabled is true.
 */
public interface DataSink {
    boolean isEnabled();

    void writeBytes(byte[] bytes, int offset, int length) throws IOException;

    void writeByte(int value) throws IOException;

    void writeAll(byte[] bytes) throws IOException;
}

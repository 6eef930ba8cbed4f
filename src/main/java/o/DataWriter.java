/*
 * Writes lines or byte ranges and can report an unsupported encoding from either; flush can fail
 * with an IOException.
 */
package o;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * The line writer under ChunkedOutputStream: write(String) writes a line (text and CRLF).
 */
public interface DataWriter {
    void write(String line) throws UnsupportedEncodingException;

    void write(byte[] bytes, int offset, int length) throws UnsupportedEncodingException;

    void flush() throws IOException;
}

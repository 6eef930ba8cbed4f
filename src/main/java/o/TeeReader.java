/*
 * Wraps an InputBuffer so that whatever is read through it is also written to a DataSink while the
 * sink reports itself enabled. Each read goes to the source first, and then only what the source
 * actually returned is copied. Availability and metrics come straight from the source, and end
 * detection works only when the source is itself a StreamEndSensor.
 */
package o;
import org.apache.http.util.CharArrayBuffer;
import org.apache.http.io.HttpTransportMetrics;

import java.io.IOException;

/**
 * Input buffer that copies everything read from its source into a sink while the sink is enabled.
 */
public class TeeReader implements InputBuffer, StreamEndSensor {

    private final InputBuffer source;
    private final StreamEndSensor filterable;
    private final DataSink sink;
    private final String charsetName;

    public TeeReader(InputBuffer source, DataSink sink, String charsetName) {
        this.source = source;
        // Captured once so isEndReached can answer false for sources without end detection.
        filterable = source instanceof StreamEndSensor
                ? (StreamEndSensor) source
                : null;
        this.sink = sink;
        // Used only to encode copied lines in readLine; null falls back to ASCII.
        this.charsetName = charsetName == null
                ? "ASCII"
                : charsetName;
    }

    @Override
    public boolean isDataAvailable(int limit) throws IOException {
        return source.isDataAvailable(limit);
    }

    @Override
    public int read(byte[] bytes, int offset, int limit) throws IOException {
        int result = source.read(bytes, offset, limit);

        // Copies result bytes starting at offset; zero or -1 writes nothing.
        if (sink.isEnabled() && result > 0) {
            sink.writeBytes(bytes, offset, result);
        }

        return result;
    }

    @Override
    public int read() throws IOException {
        int result = source.read();

        if (sink.isEnabled() && result != -1) {
            sink.writeByte(result);
        }

        return result;
    }

    @Override
    public int readLine(CharArrayBuffer dst) throws IOException {
        int result = source.readLine(dst);

        // The new line sits at the end of dst, so with dst length 10 and result 4, chars 6 to 9
        // are copied and CRLF is appended.
        if (sink.isEnabled() && result >= 0) {
            int totalLength = dst.length();
            int writeLength = result;
            String line = (new String(dst.buffer(),
                    totalLength - writeLength, writeLength)) + "\r\n";
            sink.writeAll(line.getBytes(charsetName));
        }

        return result;
    }

    @Override
    public HttpTransportMetrics getMetrics() {
        return source.getMetrics();
    }

    @Override
    public boolean isEndReached() {
        return filterable != null && filterable.isEndReached();
    }
}

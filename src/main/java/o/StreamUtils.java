/*
 * Reads an input stream to its end into one byte array by filling a queue of chunks whose sizes
 * double, then copying them in order into an array of exactly the length read.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

public final class StreamUtils {

    /**
     * Takes chunks from the front of the queue until totalLen bytes are copied; only the last
     * chunk may be partly used. For example, chunks of 8192 and 16384 with totalLen 10000 copy
     * 8192 then 1808 bytes.
     */
    private static byte[] concatChunks(Deque<byte[]> pendingChunks, final int totalLen) {
        byte[] finalBuffer = new byte[totalLen];
        int remaining = totalLen;
        while (remaining > 0) {
            final byte[] buffer = pendingChunks.removeFirst();
            final int chunkSize = Math.min(remaining, buffer.length);
            final int resultOffset = totalLen - remaining;
            System.arraycopy(buffer, 0, finalBuffer, resultOffset, chunkSize);
            remaining -= chunkSize;
        }
        return finalBuffer;
    }

    private static final OutputStream nullOutputStream = new NullOutputStream();

    public static byte[] readAllBytes(InputStream is) throws IOException {
        Checks.requireNonNull(is);

        final int DEFAULT_BUFFER_SIZE = 8192;
        final int MAX_BUFFER_SIZE = Integer.MAX_VALUE - 8;

        Deque<byte[]> buffers = new ArrayDeque<>(20);

        int capacity = DEFAULT_BUFFER_SIZE;
        int totalRead = 0;

        // Chunk sizes run 8192, 16384, 32768 and so on, each capped so the total never passes
        // MAX_BUFFER_SIZE.
        while (totalRead < MAX_BUFFER_SIZE) {
            int readSize = Math.min(capacity, MAX_BUFFER_SIZE - totalRead);
            byte[] chunk = new byte[readSize];
            buffers.add(chunk);

            int nRead = 0;
            while (nRead < readSize) {
                int n = is.read(chunk, nRead, readSize - nRead);
                if (n == -1) {
                    // The current chunk may be only partly filled, but totalRead counts only the
                    // bytes actually read.
                    return concatChunks(buffers, totalRead);
                }
                nRead += n;
                totalRead += n;
            }
            capacity = SafeMath.multiply(capacity, 2);
        }

        // At the cap, one more readable byte means the input cannot fit in an array.
        if (is.read() == -1) {
            return concatChunks(buffers, MAX_BUFFER_SIZE);
        } else {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
    }


    public static InputStream limitedStream(InputStream source, long limit) {
        return new LimitedInputStream(source, limit);
    }
}

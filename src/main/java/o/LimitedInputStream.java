/*
 * Wraps a stream and counts down in left every byte read or skipped, reporting end of stream once
 * the count reaches zero. mark saves the count and reset restores it, so a section that is read
 * again is charged against the limit again.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads at most limit bytes of the stream below it, then reports its end (StreamUtils.limitedStream).
 */
final class LimitedInputStream extends FilterInputStream {
    private long left;
    /**
     * -1 means no mark has been set, and reset refuses in that case.
     */
    private long mark = -1;

    LimitedInputStream(InputStream in, long limit) {
        super(in);
        this.left = limit;
    }

    @Override
    public int available() throws IOException {
        return (int) Math.min(in.available(), left);
    }

    @Override
    public synchronized void mark(int readLimit) {
        in.mark(readLimit);
        mark = left;
    }

    @Override
    public int read() throws IOException {
        if (left == 0) {
            return -1;
        }
        int result = in.read();
        if (result != -1) {
            --left;
        }
        return result;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (left == 0) {
            return -1;
        }
        // Caps the request at what is left. For example, a limit of 10 with len 100 reads at most
        // 10 bytes.
        len = (int) Math.min(len, left);
        int result = in.read(b, off, len);
        if (result != -1) {
            left -= result;
        }
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (mark == -1) {
            throw new IOException("Mark not set");
        }
        in.reset();
        left = mark;
    }

    @Override
    public long skip(long n) throws IOException {
        // Skipped bytes also use up the limit, counted by what the stream below actually skipped.
        n = Math.min(n, left);
        long skipped = in.skip(n);
        left -= skipped;
        return skipped;
    }
}

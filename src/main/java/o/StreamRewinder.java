/*
 * Wraps an input stream in a pooled RecyclableBufferedInputStream that is marked at its start.
 * Each read or rewind resets the buffer and returns the same stream from the beginning, and
 * cleanup gives the buffer back to the ArrayPool. Factory builds one rewinder per InputStream.
 */
package o;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

public final class StreamRewinder implements Rewinder {
    private final RecyclableBufferedInputStream buffer;

    StreamRewinder(InputStream inputStream, ArrayPool pool) {
        this.buffer = new RecyclableBufferedInputStream(inputStream, pool);
        // 5242880 is 5 × 1024 × 1024, so up to 5 MiB can be read past the mark before reset may
        // fail with an IOException.
        this.buffer.mark(5242880);
    }

    @Override // o.Rewinder
    public Object read() throws IOException {
        return rewind();
    }

    public InputStream rewind() throws IOException {
        this.buffer.reset();
        return this.buffer;
    }

    @Override // o.Rewinder
    public void cleanup() {
        this.buffer.release();
    }

    public static final class Factory implements Rewinder.Factory {
        private final ArrayPool implicit;

        public Factory(ArrayPool pool) {
            this.implicit = pool;
        }

        @Override // o.Rewinder.Factory
        public Rewinder build(Object data) {
            // build casts its argument, so an object that is not an InputStream fails with
            // ClassCastException.
            return create((InputStream) data);
        }

        public Rewinder<InputStream> create(InputStream inputStream) {
            return new StreamRewinder(inputStream, this.implicit);
        }

        @Override // o.Rewinder.Factory
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }
    }
}

/*
 * Glide's disk cache calls write with the target file. The stored data, encoder and options go
 * straight to encode, whose result tells the cache whether the write worked.
 */
package o;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * Writes a load's data into its disk cache file with the data's encoder (Glide's own is
 * package-private).
 */
final class CacheWriter<T> implements DiskCache.Writer {
    private final Encoder<T> encoder;
    private final T data;
    private final Options options;

    CacheWriter(Encoder<T> encoder, T data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public boolean write(File file) {
        return encoder.encode(data, file, options);
    }
}

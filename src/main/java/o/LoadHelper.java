/*
 * Declares read-only accessors for one load: where its data comes from (the model's loads, the
 * model loaders for a cached file), how it is cached (the strategy, the disk cache, the encoder
 * for some data, whether a data class has a load path), and the request itself (priority, options,
 * signature, width and height).
 */
package o;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.util.List;

/**
 * One load's state as the generators read it (Glide's own decode helper is package-private): the
 * model's loads, the disk cache and its strategy, the request's options, size, priority and
 * signature.
 */
interface LoadHelper<T> {
    List<ModelLoader.LoadData<?>> getLoads();

    DiskCacheStrategy getCacheStrategy();

    DiskCache getDiskCache();

    boolean hasLoadPath(Class<?> dataClass);

    <X> Encoder<X> getEncoder(X data);

    List<ModelLoader<File, ?>> getModelLoaders(File file);

    Priority getPriority();

    Options getOptions();

    Key getSignature();

    int getWidth();

    int getHeight();
}

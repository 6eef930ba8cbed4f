/*
 * Each startNext call moves through the keys until one has a cached file, then tries that file's
 * loaders in turn. It starts the first loader whose fetcher's data class has a load path.
 * keyIndex, loaders and loaderIndex persist between calls, so a later startNext resumes with the
 * next loader of the same file before moving to later keys. The fetcher answers through
 * onDataReady or onLoadFailed, and both report to the callback as disk-cache data.
 */
package o;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.util.List;

/**
 * Loads data back from the disk cache: for each source key in turn, the cached file under it is
 * loaded by the first of the file's loaders that has a load path for its data (Glide's own data
 * cache generator is package-private).
 */
final class CacheGenerator implements FetcherGenerator, DataFetcher.DataCallback<Object> {
    private final List<Key> keys;
    private final LoadHelper<?> helper;
    private final FetcherGenerator.Callback callback;
    private int keyIndex = -1;
    private Key sourceKey;
    private List<ModelLoader<File, ?>> loaders;
    private int loaderIndex;
    private volatile ModelLoader.LoadData<?> loadData;
    private File cacheFile;

    CacheGenerator(List<Key> keys, LoadHelper<?> helper, FetcherGenerator.Callback callback) {
        this.keys = keys;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        // Runs while no file is chosen or all of its loaders are used. A key with no cached file
        // leaves loaders as they were, so the loop moves on to the next key.
        while (loaders == null || loaderIndex >= loaders.size()) {
            keyIndex++;
            if (keyIndex >= keys.size()) {
                return false;
            }
            Key key = keys.get(keyIndex);
            // The cache key pairs the source key with the load's signature, so a changed signature
            // misses the old entry.
            cacheFile = helper.getDiskCache().get(new DataCacheKey(key, helper.getSignature()));
            if (cacheFile != null) {
                sourceKey = key;
                loaders = helper.getModelLoaders(cacheFile);
                loaderIndex = 0;
            }
        }
        loadData = null;
        boolean started = false;
        while (!started && loaderIndex < loaders.size()) {
            // loaderIndex advances before the check, so a loader that gives null or unusable data
            // is never tried again for this file.
            loadData = loaders.get(loaderIndex++).buildLoadData(cacheFile, helper.getWidth(), helper.getHeight(), helper.getOptions());
            if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                started = true;
                loadData.fetcher.loadData(helper.getPriority(), this);
            }
        }
        return started;
    }

    @Override
    public void cancel() {
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, sourceKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(sourceKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}

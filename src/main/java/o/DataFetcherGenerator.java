/*
 * Fetches source data by trying the helper's model loaders in order, advancing a shared index.
 * Data that the cache strategy can store is held in pendingData and the owner is asked to
 * reschedule. The next startNext call writes it to the disk cache and hands it to a
 * CacheGenerator, which then serves it. Other results and all failures go straight to the owning
 * callback. This class also acts as the CacheGenerator's callback, relaying its results upward.
 */
package o;

import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.util.LogTime;

import java.util.Collections;

class DataFetcherGenerator implements FetcherGenerator, DataFetcher.DataCallback<Object>, FetcherGenerator.Callback {
    private final FetcherGenerator.Callback callback;
    private int index;
    private volatile ModelLoader.LoadData<?> loadData;
    private CacheGenerator sourceGenerator;

    private Object pendingData;
    private DataCacheKey loadKey;
    private final LoadHelper<?> helper;

    DataFetcherGenerator(LoadHelper<?> fragment, FetcherGenerator.Callback callback) {
        this.helper = fragment;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        // Clearing pendingData before caching means that a write which throws is not retried with
        // the same data on the next call.
        if (pendingData != null) {
            final Object resultToApply = pendingData;
            pendingData = null;
            cacheData(resultToApply);
        }

        // An existing cache generator gets the first chance; only when it starts nothing is it
        // dropped and the next loader tried.
        if (sourceGenerator != null && sourceGenerator.startNext()) {
            return true;
        }
        sourceGenerator = null;

        loadData = null;
        boolean started = false;
        // index persists across calls, so each loader is tried at most once. A loader is used only
        // if the strategy can cache its data source or a load path exists for its data class. The
        // method returns false once all loaders are exhausted.
        while (!started && hasNextModelLoader()) {
            loadData = (ModelLoader.LoadData<?>) helper.getLoads().get(index++);
            if (loadData != null && (helper.getCacheStrategy().isDataCacheable(loadData.fetcher.getDataSource())
                    || helper.hasLoadPath(loadData.fetcher.getDataClass()))) {
                started = true;
                loadData.fetcher.loadData(helper.getPriority(), this);
            }
        }
        return started;
    }

    private boolean hasNextModelLoader() {
        return index < helper.getLoads().size();
    }

    /**
     * Stores the data under a key built from the source key and signature. The fetcher is cleaned
     * up in finally even if the write throws. This relies on loadData still being the loader that
     * produced the data.
     */
    private void cacheData(Object dataToCache) {
        long startTime = LogTime.getLogTime();
        try {
            final Encoder<Object> encoder = helper.getEncoder(dataToCache);
            final CacheWriter<Object> origin =
                    new CacheWriter<>(encoder, dataToCache, helper.getOptions());
            loadKey = new DataCacheKey(loadData.sourceKey, helper.getSignature());
            helper.getDiskCache().put(loadKey, origin);
            if (Log.isLoggable("SourceGenerator", Log.VERBOSE)) {
                LogTime.getElapsedMillis(startTime);
            }
        } finally {
            loadData.fetcher.cleanup();
        }
        sourceGenerator =
                new CacheGenerator(Collections.singletonList(loadData.sourceKey), helper, this);
    }

    @Override
    public void cancel() {
        // Copying the volatile field to a local prevents a concurrent reset to null between the
        // check and the call.
        final ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        final DiskCacheStrategy diskCacheStrategy = helper.getCacheStrategy();
        // Null data, or data from an uncacheable source, is delivered directly. loadKey is null
        // here unless an earlier cacheData call set it.
        if (data != null && diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())) {
            pendingData = data;
            callback.reschedule();
        } else {
            callback.onDataFetcherReady(loadData.sourceKey, data, loadData.fetcher,
                    loadData.fetcher.getDataSource(), loadKey);
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(loadKey, e, loadData.fetcher,
                loadData.fetcher.getDataSource());
    }

    @Override
    public void reschedule() {
        // Rescheduling through this generator is not supported; any call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onDataFetcherReady(Key sourceKey, Object obj, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey) {
        // Reports this generator's loader data source, and reuses sourceKey as the attempted key,
        // ignoring the values passed in.
        callback.onDataFetcherReady(sourceKey, obj, fetcher,
                loadData.fetcher.getDataSource(), sourceKey);
    }

    @Override
    public void onDataFetcherFailed(Key sourceKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource) {
        callback.onDataFetcherFailed(sourceKey, e, fetcher,
                loadData.fetcher.getDataSource());
    }
}

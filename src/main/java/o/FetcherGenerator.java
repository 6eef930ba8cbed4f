/*
 * startNext returns whether the generator began a load. The loader then learns the outcome through
 * Callback: onDataFetcherReady with the data and its source, onDataFetcherFailed with the
 * exception, or reschedule.
 */
package o;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Glide's data fetcher generator, which Glide keeps package-private (DataFetcherGenerator and
 * CacheGenerator are two): it starts the next load that may give the data, and tells its callback
 * what came of it.
 */
interface FetcherGenerator {
    boolean startNext();

    void cancel();

    interface Callback {
        void reschedule();

        void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }
}

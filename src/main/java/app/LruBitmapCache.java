package app;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;

import androidx.collection.LruCache;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

/**
 * Bitmap memory cache for Volley's {@link ImageLoader}. The cache size is
 * measured in kilobytes and can be allocated as a percentage of the maximum
 * heap size.
 */
public class LruBitmapCache implements ImageLoader.ImageCache, BitmapCache {

    private LruCache<String, Bitmap> cache;
    int maxSize;

    /**
     * Capacity is in kilobytes, because the size measure below counts each entry in kilobytes.
     */
    public LruBitmapCache(int cacheSize) {
        initCache(cacheSize);
    }

    /**
     * Returns the cache kept by the retain fragment under retainTag, or creates one and stores it
     * there. With a null host, every call builds a new cache that nothing retains.
     */
    public static LruBitmapCache getOrCreate(FragmentManager fragmentHost,
                                             String retainTag, int cacheSize) {
        LruBitmapCache instance = null;

        RetainFragment mRetainFragment = null;
        if (fragmentHost != null) {
            mRetainFragment = retainFragment(fragmentHost, retainTag);
            // Whatever is retained under this tag must be an LruBitmapCache, or this cast throws
            // ClassCastException.
            instance = (LruBitmapCache) mRetainFragment.getRetained();
        }
        if (instance == null) {
            instance = new LruBitmapCache(cacheSize);
            if (mRetainFragment != null) {
                mRetainFragment.setRetained(instance);
            }
        }
        return instance;
    }

    public static LruBitmapCache getOrCreate(FragmentManager fragmentHost, int cacheSize) {
        // Callers using the default tag share one retained cache.
        return getOrCreate(fragmentHost, "CGCache", cacheSize);
    }

    /**
     * Get or create an image cache sized as a fraction of the maximum heap.<br>
     * Assigns the result via a retained fragment to save the cache during
     * orientation changes.
     *
     * @param fragmentHost The fragment host that keeps the retain fragment.
     * @param memCacheSize Fraction of the maximum heap to use.
     * @return An existing retained cache or a new one.
     */

    public static LruBitmapCache get(FragmentManager fragmentHost, float memCacheSize) {
        return getOrCreate(fragmentHost, calculateCacheSize(memCacheSize));
    }

    public static LruBitmapCache get(FragmentManager fragmentHost) {
        // A quarter of the maximum heap by default.
        return get(fragmentHost, 0.25f);
    }

    private void initCache(int cacheSize) {
        maxSize = cacheSize;
        cache = new LruCache<String, Bitmap>(cacheSize) {
            /**
             * Measure item size in kilobytes rather than units which is more
             * practical for a bitmap cache
             */
            @Override
            public int sizeOf(String key, Bitmap bitmap) {
                // The unit is kilobytes to match the capacity from calculateCacheSize. For
                // example, a 100x100 ARGB_8888 bitmap is 40000 bytes, which counts as 39.
                final int bitmapSize = LruBitmapCache
                        .getBitmapSize(bitmap) / 1024;
                // Bitmaps under 1024 bytes would count as 0. Counting them as 1 keeps every entry
                // charged against the capacity.
                return bitmapSize == 0 ? 1 : bitmapSize;
            }

            /**
             * Logs every entry that leaves the cache.
             */
            @Override
            public void entryRemoved(boolean evicted, final String key,
                              Bitmap oldValue, Bitmap newValue) {
                super.entryRemoved(evicted, key, oldValue, newValue);

                VolleyLog.d("CGCache", "Memory cache entry removed - " + key);
            }

        };
    }

    @Override
    public Bitmap getBitmap(String url) {
        // Returns null on a miss or a null url.
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }

    @Override
    public int size() {
        return cache.size();
    }

    @Override
    public int maxSize() {
        return maxSize;
    }

    /**
     * Returns the size of the given bitmap in bytes.
     */
    public static int getBitmapSize(Bitmap bitmap) {
        // Byte count is row stride times height, so any row padding is included.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    /**
     * Put an image into the mem cache only
     *
     * @param url    The url the image was loaded from.
     * @param bitmap The bitmap to associate with this URL.
     */
    public void put(String url, Bitmap bitmap) {
        // A null url or bitmap is ignored without an error.
        if (url == null || bitmap == null) {
            return;
        }

        // get and put lock the same object, so the cache is never accessed by two threads at once.
        synchronized (cache) {
            VolleyLog.d("CGCache", "Memory cache put - " + url);
            cache.put(url, bitmap);
        }
    }

    /**
     * Get an image from the cache map.
     *
     * @param url     url of image.
     * @return The bitmap or null.
     */
    public Bitmap get(String url) {
        if (url == null) {
            return null;
        }

        synchronized (cache) {
            final Bitmap bitmap = cache.get(url);
            if (bitmap != null) {
                VolleyLog.d("CGCache", "Memory cache hit - " + url);
                return bitmap;
            }
        }
        VolleyLog.d("CGCache", "Memory cache miss - " + url);
        return null;
    }

    /**
     * Calculate an adequate cache size based on the amount of available memory
     * to the current application
     * <p>
     * Should be a percentage between 0.05f and 0.8f
     */
    public static int calculateCacheSize(float sizePercent) {
        // Both bounds are inclusive, so 0.05 and 0.8 are accepted.
        if (sizePercent < 0.05f || sizePercent > 0.8f) {
            throw new IllegalArgumentException(
                    "setMemCacheSizePercent - percent must be "
                            + "between 0.05 and 0.8 (inclusive)");
        }

        // Converts the heap fraction to kilobytes. For example, 0.25 of a 268435456-byte heap
        // gives 65536.
        return Math.round(sizePercent * Runtime.getRuntime().maxMemory()
                / 1024);
    }

    /**
     * Find or create the retainFragment to hold the cache.
     *
     * @param fragmentHost The fragment host.
     * @param tag Tag used to find or create.
     */
    private static RetainFragment retainFragment(FragmentManager fragmentHost,
                                                 String tag) {
        RetainFragment mRetainFragment = (RetainFragment) fragmentHost
                .findFragmentByTag(tag);

        // A new fragment is created only when none carries this tag yet.
        if (mRetainFragment == null) {
            mRetainFragment = new RetainFragment();
            fragmentHost.beginTransaction().add(mRetainFragment, tag)
                    .commitAllowingStateLoss();
        }
        return mRetainFragment;
    }

    /**
     * A simple non-UI fragment which retains the LRU cache during orientation
     * changes.
     */
    public static class RetainFragment extends Fragment {

        /**
         * Null until setRetained runs, which makes getOrCreate build a fresh cache.
         */
        private Object mRetained;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retain this fragment across configuration changes.
            setRetainInstance(true);
        }

        public void setRetained(Object retained) {
            mRetained = retained;
        }

        public Object getRetained() {
            return mRetained;
        }
    }
}

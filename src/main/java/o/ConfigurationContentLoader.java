/*
 * Caches one loader per content URI that reads key/value rows from a content provider into a map,
 * loading lazily on first access. Each loader registers a content observer on its URI when it is
 * built. On invalidation the cached map is dropped, FlagCache.invalidateAll is called and the
 * registered listeners are notified, so the next read queries the provider again. clearInstances
 * unregisters every observer and empties the per-URI cache.
 */
package o;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigurationContentLoader implements FlagSource {
    /**
     * Guarded by the class monitor in get and clearInstances.
     */
    private static final Map<Uri, ConfigurationContentLoader> instances = new SmallMap<>();
    private static final String[] PROJECTION = new String[]{"key", "value"};
    private final List<ConfigurationListener> listeners = new ArrayList<>();
    private final Object lock = new Object();
    private final ContentObserver observer = new ConfigurationObserver(this, null);
    private final ContentResolver resolver;
    /**
     * Null means not loaded yet, invalidated, or the last load failed.
     */
    private volatile Map<String, String> cache;
    private final Uri uri;

    /**
     * Registering the observer here means any SecurityException from registration surfaces in get.
     */
    private ConfigurationContentLoader(ContentResolver contentResolver, Uri uri) {
        this.resolver = contentResolver;
        this.uri = uri;
        this.resolver.registerContentObserver(uri, false, this.observer);
    }

    /**
     * Returns null when constructing the loader throws SecurityException, because loader is still
     * null at that return; callers must handle a null loader.
     */
    public static ConfigurationContentLoader get(ContentResolver contentResolver, Uri uri) {
        synchronized (ConfigurationContentLoader.class) {
            ConfigurationContentLoader loader = instances.get(uri);
            if (loader == null) {
                try {
                    loader = new ConfigurationContentLoader(contentResolver, uri);
                } catch (SecurityException securityException) {
                    return loader;
                }
                try {
                    instances.put(uri, loader);
                } catch (SecurityException securityException) {
                    // the loader is still returned even if it could not be cached
                }
            }
            return loader;
        }
    }

    public final Map<String, String> getValues() {
        // double-checked lazy load of the provider contents
        Map<String, String> map = this.cache;
        // A failed load leaves the cache null, so every later call retries the query instead of
        // caching the failure.
        if (map == null) {
            synchronized (this.lock) {
                map = this.cache;
                if (map == null) {
                    map = this.load();
                    this.cache = map;
                }
            }
        }
        if (map != null) {
            return map;
        }
        return Collections.emptyMap();
    }

    /**
     * The cache is cleared before listeners run, so a listener that calls getValues triggers a
     * fresh load.
     */
    public final void invalidate() {
        synchronized (this.lock) {
            this.cache = null;
            FlagCache.invalidateAll();
        }
        // Listeners are iterated under this object's monitor rather than the cache lock, so a
        // listener's reload does not contend with this block for the lock.
        synchronized (this) {
            for (ConfigurationListener listener : this.listeners) {
                listener.onConfigurationChanged();
            }
        }
    }

    private final Map<String, String> load() {
        // The provider query may read from disk on the calling thread; the previous policy is
        // restored in the finally block.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        try {
            return SafeCaller.call(() -> {
                Cursor cursor = this.resolver.query(this.uri, PROJECTION, null, null, null);
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                Map map;
                try {
                    int count = cursor.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    // small result sets use the compact map, larger ones a full hash map
                    if (count <= 256) {
                        map = new SmallMap<>(count);
                    } else {
                        // Load factor 1.0 with capacity count means count entries fit without
                        // rehashing, e.g. 300 rows give 512 buckets with threshold 512.
                        map = new HashMap<>(count, 1.0f);
                    }
                    while (cursor.moveToNext()) {
                        // Rows with a duplicate key overwrite earlier ones, so the last row wins.
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                } finally {
                    cursor.close();
                }
                return map;
            });
        } catch (SecurityException | SQLiteException | IllegalStateException runtimeException) {
            android.util.Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
            // Null rather than an empty map keeps the failure uncached in getValues.
            return null;
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    static void clearInstances() {
        synchronized (ConfigurationContentLoader.class) {
            // Observers are unregistered so the dropped loaders stop receiving change
            // notifications.
            for (ConfigurationContentLoader loader : instances.values()) {
                loader.resolver.unregisterContentObserver(loader.observer);
            }
            instances.clear();
        }
    }

    @Override
    public final Object getFlag(String key) {
        // Yields null for a key the provider did not return, including when the load failed.
        return (String) this.getValues().get(key);
    }
}

/*
 * Defines a string-keyed bitmap cache with size and capacity queries, plus EMPTY, a shared
 * instance that stores nothing.
 */
package app;

import android.graphics.Bitmap;

public interface BitmapCache {

    /**
     * get always misses and put discards, so both sizes stay 0.
     */
    BitmapCache EMPTY = new BitmapCache() {
        @Override
        public int size() {
            return 0;
        }

        @Override
        public Bitmap get(String key) {
            return null;
        }

        @Override
        public int maxSize() {
            return 0;
        }

        @Override
        public void put(String key, Bitmap bitmap) {
        }
    };

    int size();

    Bitmap get(String key);

    int maxSize();

    void put(String key, Bitmap bitmap);
}

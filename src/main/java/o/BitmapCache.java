/*
 * Holds a synchronized map of bitmaps by string key, plus a size limit set on construction to a
 * quarter of the VM's maximum heap.
 */
package o;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapCache {
    /**
     * The final true orders entries by access rather than insertion.
     */
    private Map<String, Bitmap> cache = Collections.synchronizedMap(new LinkedHashMap<String, Bitmap>(10, 1.5f, true));

    private long currentSize = 0;
    private long maxSize = 1000000L;

    /**
     * For example, a maxMemory of 256 MB gives 64 MB.
     */
    public BitmapCache() {
        // use 1/4 of available memory as cache
        setMaxSize(Runtime.getRuntime().maxMemory() / 4);
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }
}

/*
 * Supplies bitmaps and scratch arrays to Glide's GIF decoder from shared pools. Bitmaps always
 * come from and return to the BitmapPool. Byte and int arrays use the ArrayPool when one was
 * given. When it is null, each request allocates a fresh array of the requested size and release
 * does nothing, so the decoder works the same either way, just without reuse.
 */
package app;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import android.graphics.Bitmap;

public final class PooledBitmapProvider implements GifDecoder.BitmapProvider {
    private final ArrayPool arrayPool;
    private final BitmapPool bitmapPool;

    public PooledBitmapProvider(BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return this.bitmapPool.get(width, height, config);
    }

    @Override
    public void release(Bitmap bitmap) {
        // Released bitmaps go back into the same pool that obtain draws from, so later frames can
        // reuse them.
        this.bitmapPool.put(bitmap);
    }

    // Without an array pool, arrays are simply allocated and released arrays are dropped.
    @Override
    public byte[] obtainByteArray(int size) {
        ArrayPool pool = this.arrayPool;
        return pool == null ? new byte[size] : pool.get(size, byte[].class);
    }

    @Override
    public void release(byte[] bytes) {
        ArrayPool pool = this.arrayPool;
        if (pool != null) {
            pool.put(bytes);
        }
    }

    @Override
    public int[] obtainIntArray(int size) {
        ArrayPool pool = this.arrayPool;
        return pool == null ? new int[size] : pool.get(size, int[].class);
    }

    @Override
    public void release(int[] ints) {
        ArrayPool pool = this.arrayPool;
        if (pool != null) {
            pool.put(ints);
        }
    }
}

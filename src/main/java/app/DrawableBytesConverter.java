/*
 * Turns a Glide Drawable resource into a byte array by handing it to one of two encoders supplied
 * by the caller. The bitmap pool is used only to wrap a bitmap into a resource for the bitmap
 * encoder.
 */
package app;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Encodes a drawable by its concrete type: a BitmapDrawable goes to the bitmap encoder, a
 * GifDrawable to the gif encoder.
 */
public final class DrawableBytesConverter implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * Passed to BitmapResource.obtain, so the wrapped bitmap is tied to this pool when that
     * resource is recycled.
     */
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapEncoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifEncoder;

    public DrawableBytesConverter(BitmapPool bitmapPool, ResourceTranscoder<Bitmap, byte[]> bitmapEncoder, ResourceTranscoder<GifDrawable, byte[]> gifEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap encoder takes a Resource<Bitmap>, so the drawable's bitmap is wrapped
            // into a new resource instead of passing the drawable resource through.
            return this.bitmapEncoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), options);
        } else if (!(drawable instanceof GifDrawable)) {
            // Any other Drawable type gives null instead of an exception.
            return null;
        } else {
            return this.gifEncoder.transcode(castParameters(toTranscode), options);
        }
    }

    /**
     * This unchecked cast holds only because convert checked for GifDrawable before calling
     * it.
     */
    private static Resource<GifDrawable> castParameters(Resource<Drawable> toTranscode) {
        // Java cannot cast Resource<Drawable> directly to Resource<GifDrawable>, so the cast goes
        // through the raw Resource type. No check is made at runtime.
        return (Resource<GifDrawable>) (Resource) toTranscode;
    }
}

package app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Encodes a drawable by its concrete type: a BitmapDrawable goes to the bitmap encoder, a
 * GifImageDrawable to the gif encoder.
 */
public final class DrawableBytesConverter implements ResourceConverter<Drawable, byte[]> {
    private final BitmapStore bitmapPool;
    private final ResourceConverter<Bitmap, byte[]> bitmapEncoder;
    private final ResourceConverter<GifImageDrawable, byte[]> gifEncoder;

    public DrawableBytesConverter(BitmapStore bitmapPool, ResourceConverter<Bitmap, byte[]> bitmapEncoder, ResourceConverter<GifImageDrawable, byte[]> gifEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @Override
    public ResourceHolder<byte[]> convert(ResourceHolder<Drawable> toTranscode, ConversionOptions options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap gets a new holder tied to bitmapPool, and the incoming drawable holder is
            // not passed on.
            return this.bitmapEncoder.convert(BitmapResourceHolder.obtain(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), options);
        } else if (!(drawable instanceof GifImageDrawable)) {
            return null;
        } else {
            return this.gifEncoder.convert(castParameters(toTranscode), options);
        }
    }

    /**
     * This unchecked cast holds only because convert checked for GifImageDrawable before calling
     * it.
     */
    private static ResourceHolder<GifImageDrawable> castParameters(ResourceHolder<Drawable> toTranscode) {
        return (ResourceHolder<GifImageDrawable>) (ResourceHolder) toTranscode;
    }
}

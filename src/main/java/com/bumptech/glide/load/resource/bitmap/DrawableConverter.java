/*
 * Exposes a public static entry point that forwards its arguments unchanged to the package-private
 * converter in the same package. Callers outside the package get back the pooled bitmap resource
 * it returns.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Bridge to Glide's package-private drawable-to-bitmap converter, for app.ResourceBitmapDecoder
 * (a copy of Glide's resource bitmap decoder in the app's package).
 */
public final class DrawableConverter {
    private DrawableConverter() {
    }

    public static Resource<Bitmap> convert(BitmapPool bitmapPool, Drawable drawable, int width, int height) {
        return DrawableToBitmapConverter.convert(bitmapPool, drawable, width, height);
    }
}

/*
 * Wraps an already-decoded Bitmap as a Glide-style DecodedResource with no conversion. canDecode
 * and decode cast their input to Bitmap and forward to canDecodeBitmap and decodeBitmap, which
 * accept every bitmap and wrap the same instance in a BitmapWrapper.
 */
package o;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.Util;

import android.graphics.Bitmap;

// Passes a bitmap through unchanged as a decoded resource.
public final class BitmapEncoder implements SourceDecoder {
    @Override
    public boolean canDecode(Object obj, Options options) {
        // The cast means a non-Bitmap input throws ClassCastException instead of returning false.
        return canDecodeBitmap((Bitmap) obj, options);
    }

    @Override
    public DecodedResource decode(Object obj, int i, int i2, Options options) {
        // The requested width, height and options are ignored, so the bitmap keeps its own size.
        return decodeBitmap((Bitmap) obj, i, i2, options);
    }

    static final class BitmapWrapper implements DecodedResource {
        private final Bitmap bitmap;

        /**
         * Does nothing, so the wrapped bitmap is not recycled here.
         */
        @Override
        public void release() {
        }

        @Override
        public Object get() {
            return getBitmap();
        }

        BitmapWrapper(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        public Bitmap getBitmap() {
            return this.bitmap;
        }

        @Override
        public int getSize() {
            // The size is the bitmap's byte count from Glide's Util, e.g. 100x100 ARGB_8888 gives
            // 40000.
            return Util.getBitmapByteSize(this.bitmap);
        }
    }

    public boolean canDecodeBitmap(Bitmap bitmap, Options options) {
        return true;
    }

    public DecodedResource<Bitmap> decodeBitmap(Bitmap bitmap, int i, int i2, Options options) {
        return new BitmapWrapper(bitmap);
    }
}

/*
 * Wraps the bitmap in a BitmapDrawable built with the context's resources, so that its density
 * matches the display, and sets that drawable on the target view.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * Puts a loaded bitmap into an ImageView.
 */
final class LoadedDrawable {
    private LoadedDrawable() {
    }

    static void setBitmap(ImageView target, Context context, Bitmap bitmap, ImageLoader.Source from, boolean noFade,
            boolean debugging) {
        target.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
    }
}

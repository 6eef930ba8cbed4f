/*
 * Bundles what one image load needs to finish: the loader, the request, the error fallback, the
 * cache key and the tag. The target is held weakly, so a pending load does not keep it alive.
 * Subclasses decide how a bitmap or an error is shown, and cancel only sets a flag.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

/**
 * One image load for a target (held weakly): the loader, the request and how to show an error;
 * complete shows the bitmap, showError the error, cancel stops it (ImageViewTarget is the one for
 * an ImageView).
 */
abstract class ImageLoadAction<T> {
    final ImageLoader loader;
    final WeakReference<T> targetRef;
    final ImageRequest request;
    final int loadedFrom;
    final int errorResId;
    final int memoryPolicy;
    final Drawable errorDrawable;
    final String key;
    final Object tag;
    final boolean noFade;
    boolean cancelled;

    ImageLoadAction(ImageLoader loader, T target, ImageRequest request, int loadedFrom, int errorResId, int memoryPolicy,
            Drawable errorDrawable, String key, Object tag, boolean noFade) {
        this.loader = loader;
        // A weak reference lets the target be collected while the load is pending, so its get()
        // may return null by the time the load completes.
        this.targetRef = new WeakReference<>(target);
        this.request = request;
        this.loadedFrom = loadedFrom;
        this.errorResId = errorResId;
        this.memoryPolicy = memoryPolicy;
        this.errorDrawable = errorDrawable;
        this.key = key;
        this.tag = tag;
        this.noFade = noFade;
    }

    public abstract void complete(Bitmap bitmap, ImageLoader.Source from);

    public abstract void showError();

    void cancel() {
        cancelled = true;
    }
}

/*
 * Draws the result of an image load into an ImageView. On success it passes the bitmap to
 * LoadedDrawable.setBitmap. On failure it shows the configured error image. Either way it then
 * notifies the optional callback. When targetRef yields null, nothing is drawn and no callback
 * fires.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

class ImageViewTarget extends ImageLoadAction<ImageView> {
    LoadCallback callback;

    ImageViewTarget(ImageLoader loader, ImageView imageView, ImageRequest request, int loadedFrom, int errorResId, int memoryPolicy, Drawable errorDrawable, String key, Object tag, LoadCallback callback, boolean noFade) {
        super(loader, imageView, request, loadedFrom, errorResId, memoryPolicy, errorDrawable, key, tag, noFade);
        this.callback = callback;
    }

    @Override // o.ImageLoadAction
    public void complete(Bitmap bitmap, ImageLoader.Source from) {
        // A null bitmap breaks the completion contract, so it is raised as an AssertionError
        // rather than shown as an error image.
        if (bitmap == null) {
            throw new AssertionError(String.format("Attempted to complete action with no result!\n%s", this));
        }
        ImageView target = targetRef.get();
        if (target == null) {
            return;
        }
        Context context = loader.context;
        boolean z = loader.indicatorsEnabled;
        LoadedDrawable.setBitmap(target, context, bitmap, from, this.noFade, z);
        if (this.callback != null) {
            this.callback.onSuccess();
        }
    }

    @Override // o.ImageLoadAction
    public void showError() {
        ImageView target = targetRef.get();
        if (target == null) {
            return;
        }
        // The resource id takes precedence over the drawable. With an id of 0 and a null drawable,
        // the view keeps its current image but onError still fires.
        if (this.errorResId != 0) {
            target.setImageResource(this.errorResId);
        } else if (this.errorDrawable != null) {
            target.setImageDrawable(this.errorDrawable);
        }
        if (this.callback != null) {
            this.callback.onError();
        }
    }

    @Override // o.ImageLoadAction
    void cancel() {
        super.cancel();
        if (this.callback != null) {
            this.callback = null;
        }
    }
}

/*
 * When run, loads the image at url into imageView with Glide. The image is centre-cropped, shown
 * without the fade animation and cached on disk, and the same placeholder drawable appears while
 * it loads and if it fails. Glide's into must be called on the main thread, so this task has to
 * run there, for example when posted to a view or a main-thread handler.
 */
package o;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.content.ContextCompat;

public final class ImageLoadTask implements Runnable {
    final ImageView imageView;
    final Context context;
    final String url;

    public ImageLoadTask(ImageView imageView, Context context, String url) {
        this.imageView = imageView;
        this.context = context;
        this.url = url;
    }

    public final void run() {
        try {
            ((Class) ClassTable.lookup((char) 0, 159, 18)).getField("MediaBrowserCompat$SearchResultReceiver").get((Object) null);
            int height = this.imageView.getLayoutParams().height;
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(this.url).placeholder(ResourceIds.drawable.imagePlaceholder)).centerCrop()).dontAnimate()).diskCacheStrategy(DiskCacheStrategy.ALL)).error(ContextCompat.getDrawable(this.context, ResourceIds.drawable.imagePlaceholder))).into(this.imageView);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

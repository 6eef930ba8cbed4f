/*
 * Holds an image view, a context, an image URL and an int at construction, and on run loads the
 * URL into the view with Glide. The int serves as the placeholder resource and is also resolved
 * into the error drawable. A static field is read reflectively before the request is built, and
 * any exception leaves run unchecked.
 */
package o;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.content.ContextCompat;


public final class LoadImageRunnable implements Runnable {
    final ImageView imageView;
    final Context context;
    final String url;
    final int position;

    public LoadImageRunnable(ImageView imageView, Context context, String url, int position) {
        this.imageView = imageView;
        this.context = context;
        this.url = url;
        this.position = position;
    }

    /**
     * Each chained call is cast back to RequestBuilder so the next option can be applied;
     * into(imageView) comes last and starts the request. position feeds both placeholder and
     * ContextCompat.getDrawable.
     */
    @Override
    public void run() {
        try {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ((Class) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 159 - (packedPositionForGroup > 0L ? 1 : (packedPositionForGroup == 0L ? 0 : -1)), (18 - (KeyEvent.getMaxKeyCode() >> 16)))).getField("MediaBrowserCompat$SearchResultReceiver").get(null);
            int size = this.imageView.getLayoutParams().height;
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(this.url).placeholder(this.position)).centerCrop()).dontAnimate()).diskCacheStrategy(DiskCacheStrategy.ALL)).error(ContextCompat.getDrawable(this.context, this.position))).into(this.imageView);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

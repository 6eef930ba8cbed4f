/*
 * A Runnable that, when run, starts a Glide load of the URL into the image view with center crop,
 * no animation and all disk caching, using the given drawable resource as both placeholder and
 * error image.
 */
package o;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.content.ContextCompat;

// Loads the image into the view with the given placeholder.
public final class CommonUtils$6 extends Object implements Runnable {
    final ImageView imageView;
    final Context context;
    final String url;
    /**
     * A drawable resource id, shown while the image loads and resolved through ContextCompat as
     * the error image when the load fails.
     */
    final int placeholder;


    public CommonUtils$6(ImageView imageView, Context context, String str, int i) {
        this.imageView = imageView;
        this.context = context;
        this.url = str;
        this.placeholder = i;

    }

    /**
     * Glide.with(context) binds the request to the lifecycle of that context.
     */
    @Override
    public void run() {
        int originalHeight = this.imageView.getLayoutParams().height;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder)
                Glide.with(this.context)
                        .load(this.url)
                        .placeholder(this.placeholder)).centerCrop())
                .dontAnimate())
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .error(ContextCompat.getDrawable(this.context, this.placeholder)))
                .into(this.imageView);
    }
}

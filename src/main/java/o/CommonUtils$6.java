package o;

import android.content.Context;
import android.widget.ImageView;

// Loads the image into the view with the given placeholder.
public final class CommonUtils$6 extends Object implements Runnable {
    final ImageView imageView;
    final Context context;
    final String url;
    final int placeholder;


    public CommonUtils$6(ImageView imageView, Context context, String str, int i) {
        this.imageView = imageView;
        this.context = context;
        this.url = str;
        this.placeholder = i;

    }

    @Override
    public void run() {
        // Reading the layout height requires the view to have layout params when this runs, or a
        // NullPointerException is thrown.
        int originalHeight = this.imageView.getLayoutParams().height;
        ((doParse) ((doParse) ((doParse) ((doParse) ((doParse)
                com.bumptech.glide.Glide.write(this.context)
                        .RemoteActionCompatParcelizer(this.url)
                        .read(this.placeholder)).IconCompatParcelizer())
                .RemoteActionCompatParcelizer())
                .IconCompatParcelizer(lambda$Lwu8uc2wlsUVYVAVO4fasaTYiyg.read))
                .read(ImageOptions.create(this.context, this.placeholder)))
                .MediaBrowserCompat$CustomActionResultReceiver(this.imageView);
    }
}

package o;

import android.content.Context;
import android.widget.ImageView;

// Loads the image into the view with the given placeholder.
public final class CommonUtils$8 extends Object implements Runnable {
    final ImageView imageView;
    final Context context;
    final String url;
    final int placeholder;


    public CommonUtils$8(ImageView imageView, Context context, String str, int i) {
        this.imageView = imageView;
        this.context = context;
        this.url = str;
        this.placeholder = i;

    }

    @Override
    public void run() {
        // Reading the layout height requires layout params to be set, or a NullPointerException is
        // thrown.
        int height = this.imageView.getLayoutParams().height;
        ((doParse) ((doParse) ((doParse) ((doParse)
                com.bumptech.glide.Glide.write(this.context)
                        .RemoteActionCompatParcelizer(this.url).read(this.placeholder))
                .IconCompatParcelizer())
                .IconCompatParcelizer(lambda$Lwu8uc2wlsUVYVAVO4fasaTYiyg.read))
                .read(ImageOptions.create(this.context, this.placeholder)))
                .MediaBrowserCompat$CustomActionResultReceiver(this.imageView);
    }
}

package o;

import android.content.Context;
import android.widget.ImageView;

// Loads the image into the view with the default placeholder.
public final class CommonUtils$7 extends Object implements Runnable {
    final ImageView imageView;
    final Context context;
    final String url;


    public CommonUtils$7(ImageView imageView, Context context, String str) {
        this.imageView = imageView;
        this.context = context;
        this.url = str;

    }

    @Override
    public void run() {
        // Reading the layout height requires the view to have layout params when this runs, or a
        // NullPointerException is thrown.
        int originalHeight = this.imageView.getLayoutParams().height;
        ((doParse) ((doParse) ((doParse) ((doParse) ((doParse)
                com.bumptech.glide.Glide.write(this.context)
                        .RemoteActionCompatParcelizer(this.url)
                        .read(AppConstants.Images.PLACEHOLDER))
                        .IconCompatParcelizer())
                .RemoteActionCompatParcelizer())
                .IconCompatParcelizer(lambda$Lwu8uc2wlsUVYVAVO4fasaTYiyg.read))
                .read(ImageOptions.create(this.context, AppConstants.Images.PLACEHOLDER)))
                .MediaBrowserCompat$CustomActionResultReceiver(this.imageView);
    }
}

/*
 * Keeps the context and an indicator flag; Source names the three places an image can come from:
 * memory, disk or network.
 */
package o;

import android.content.Context;

/**
 * Loads images for ImageLoadActions: its context, whether it marks where an image came from, and
 * those sources.
 */
public class ImageLoader {
    public enum Source {
        MEMORY, DISK, NETWORK
    }

    final Context context;
    boolean indicatorsEnabled;

    ImageLoader(Context context) {
        this.context = context;
    }
}

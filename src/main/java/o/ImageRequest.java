/*
 * Holds a single final Uri, set at construction.
 */
package o;

import android.net.Uri;

/**
 * What an image load loads: its uri.
 */
public class ImageRequest {
    public final Uri uri;

    public ImageRequest(Uri uri) {
        this.uri = uri;
    }
}

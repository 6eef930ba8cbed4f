/*
 * Keeps the context given at construction, which the class comment says is the application
 * context.
 */
package app;

import android.content.Context;

/**
 * The shared image manager that SharedImageProvider makes once, on the application context.
 */
public class ImageManager {
    private final Context context;

    public ImageManager(Context context) {
        this.context = context;
    }
}

/*
 * Lazily creates one ImageManager, shared by every getInstance caller, from the first context
 * passed in.
 */
package app;

import android.content.Context;

public class SharedImageProvider {
    private static SharedImageProvider INSTANCE = new SharedImageProvider();
    private ImageManager imageHolder = null;

    private final ImageManager get(Context context) {
        synchronized (this) {
            // Locking on the singleton ensures concurrent first calls create only one manager. The
            // application context is used when available so the manager does not keep a
            // short-lived context.
            if (imageHolder == null) {
                Context appContext = (context.getApplicationContext() != null) ? context.getApplicationContext()
                        : context;
                imageHolder = new ImageManager(appContext);
            }

            return imageHolder;
        }
    }

    public static ImageManager getInstance(Context context) {
        return INSTANCE.get(context);
    }

}

/*
 * Keeps the context it is given for the object's whole lifetime.
 */
package app;

import android.content.Context;

/** The application context that AssetListAdapter keeps at hand. */
public class AppHelper {
    private final Context context;

    public AppHelper(Context context) {
        this.context = context;
    }
}

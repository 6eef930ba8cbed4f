/*
 * Keeps only the Context it is built with, in a package-visible field that is never reassigned.
 */
package o;

import android.content.Context;

/** The menu list's image loader; the rows' images are set through the app's image helper. */
public class MenuImageLoader {

    final Context context;

    public MenuImageLoader(Context context) {
        this.context = context;
    }
}

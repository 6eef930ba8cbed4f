/*
 * The static handle only forwards to the instance method with all four arguments unchanged;
 * subclasses supply the actual handling.
 */
package o;

import android.net.Uri;

/**
 * Handles a URI with a flag and two strings; QuantitiesRunnable defers a call to it.
 */
abstract class UriHandler {

    abstract void handle(boolean flag, Uri uri, String first, String second);

    static void handle(UriHandler handler, boolean flag, Uri uri, String first, String second) {
        handler.handle(flag, uri, first, second);
    }
}

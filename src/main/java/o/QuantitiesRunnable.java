/*
 * Captures a handler, a flag, a URI and two strings so that the static UriHandler.handle call can
 * be deferred as a Runnable.
 */
package o;

import android.net.Uri;

final class QuantitiesRunnable implements Runnable {
    private final UriHandler handler;
    private final boolean flag;
    private final Uri uri;
    private final String first;
    private final String second;

    QuantitiesRunnable(UriHandler handler, boolean flag, Uri uri, String first, String second) {
        this.handler = handler;
        this.flag = flag;
        this.uri = uri;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The captured values are passed on unchanged, in constructor order.
        UriHandler.handle(handler, flag, uri, first, second);
    }
}

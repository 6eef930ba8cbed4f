/*
 * Runs a callback only while this tracker is still the one tagged on its container. attach stores
 * a tracker in a view's tag under tracker_tag, and runIfCurrent compares that tag by identity.
 * Attaching a newer tracker to the same view makes every older one do nothing.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

public class RequestTracker {
    private Runnable callback;
    private ViewGroup container;

    public RequestTracker(ViewGroup container, Runnable callback) {
        this.container = container;
        this.callback = callback;
    }

    public void runIfCurrent() {
        // Identity comparison, so an equal but different tracker does not count; a null callback
        // is skipped.
        if (tagOf(this.container) == this && this.callback != null) {
            this.callback.run();
        }
    }

    static void attach(View view, RequestTracker tracker) {
        view.setTag(LibraryR.id.tracker_tag, tracker);
    }

    static RequestTracker tagOf(View view) {
        return (RequestTracker) view.getTag(LibraryR.id.tracker_tag);
    }
}

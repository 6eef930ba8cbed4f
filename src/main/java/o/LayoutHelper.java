/*
 * Keeps its activity in a final field that is set once and adds no behaviour of its own.
 */
package o;

import android.app.Activity;

/** The screen-size helper the subscription detail makes for its activity; it keeps the activity it sizes for. */
public class LayoutHelper {
    private final Activity activity;

    public LayoutHelper(Activity activity) {
        this.activity = activity;
    }
}

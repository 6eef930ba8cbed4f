/*
 * Holds the activity passed at construction in a final field, so it is never replaced.
 */
package o;

import android.app.Activity;

/** The screen a card sign-in works for (o.OloSignInActivity keeps one). */
public class ActivityHelper {
    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}

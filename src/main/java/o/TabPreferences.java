/*
 * Reports whether a tab choice is stored, by reading the "tab_pref" string through a new
 * PreferenceStore on the held context at each call.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

/** The tab bar's stored choice ("tab_pref", written when a tab is tapped). */
public class TabPreferences {
    private final Context context;

    public TabPreferences(Context context) {
        this.context = context;
    }

    /** Whether a tab has been chosen, so that its screen is the one to show. */
    public boolean shouldShowTab() {
        return !TextUtils.isEmpty(new PreferenceStore(context).getString("tab_pref"));
    }
}

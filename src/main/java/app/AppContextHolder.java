/*
 * Keeps the application-level context taken from a supplied context, rejecting null input or a
 * null application context.
 */
package app;

import o.Checks;
import android.content.Context;

public final class AppContextHolder {
    final Context context;

    public AppContextHolder(Context context) {
        Checks.checkNotNull(context);
        context = context.getApplicationContext();
        Checks.checkNotNull(context);
        this.context = context;
    }
}

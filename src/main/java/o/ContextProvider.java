/*
 * Stores one context in a static field; getContext returns null until setContext has first run.
 */
package o;

import android.content.Context;

/**
 * Holds the application context for code that has no activity at hand (parsers, dialogs, the
 * cross-sell store). o.BaseActivity sets it when a screen is created.
 */
public final class ContextProvider {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Only the application context is kept, so no activity stays alive through this field; a
        // null argument throws here.
        ContextProvider.context = context.getApplicationContext();
    }
}

package o;

import android.content.Context;

/**
 * The analytics components' host (InitializableComponent's): the context they run in.
 */
public class ComponentHost {
    private final Context context;

    public ComponentHost(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }
}

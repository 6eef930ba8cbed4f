/*
 * Registers activity lifecycle callbacks on the application only on the first call to register, so
 * every activity created afterwards gets a ReportFragment injected. The created hook is the only
 * one that does work.
 */
package app;
import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import androidx.lifecycle.ReportFragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

class LifecycleRegistrar {
    private static AtomicBoolean registered = new AtomicBoolean(false);

    static void register(Context context) {
        // getAndSet checks and marks in one atomic step, so concurrent callers still add a single
        // Callbacks instance. The application context must be an Application, or the cast throws.
        if (registered.getAndSet(true)) {
            return;
        }
        ((Application) context.getApplicationContext())
                .registerActivityLifecycleCallbacks(new Callbacks());
    }

    static class Callbacks extends EmptyActivityLifecycleCallbacks {
        Callbacks() {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            ReportFragment.injectIfNeededIn(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }
    }
}

/*
 * Turns the activity callbacks of the whole application into one process-level Lifecycle, held by
 * a single shared instance. Start and resume events come through a ReportFragment listener set on
 * each created activity. Pause and stop events come straight from the Application callbacks. Both
 * paths adjust the shared started and resumed counters. ON_START and ON_RESUME fire when a counter
 * first rises to one. ON_PAUSE and ON_STOP wait 700 ms after the last resumed activity pauses, so
 * a quick hand-over between activities produces no events. install must run first, because attach
 * creates the Handler that the pause and resume paths use.
 */
package o;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import androidx.lifecycle.ReportFragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

public class AppLifecycleOwner implements LifecycleOwner {
    private Handler handler;
    private static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();
    private int startCount = 0;
    private int resumeCount = 0;
    /**
     * Starts true so that the first resumed activity dispatches ON_RESUME; only dispatchPause sets
     * it back to true.
     */
    private boolean paused = true;
    /**
     * Stays true until ON_START is sent and becomes true again after ON_STOP, so a start while the
     * lifecycle is already started adds no second ON_START.
     */
    private boolean needStart = true;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Posted when the resumed count drops to zero. It runs pause before stop because dispatchStop
     * needs paused to be true.
     */
    private Runnable delayedStop = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            AppLifecycleOwner.this.dispatchPause();
            AppLifecycleOwner.this.dispatchStop();
        }
    };
    ReportFragment.ActivityInitializationListener lifecycleCallbacks = new ReportFragment.ActivityInitializationListener() {
        @Override
        public void onCreate() {
        }

        @Override // o.ActivityReporter.Listener
        public void onStart() {
            AppLifecycleOwner.this.activityStarted();
        }

        @Override // o.ActivityReporter.Listener
        public void onResume() {
            AppLifecycleOwner.this.activityResumed();
        }
    };

    private AppLifecycleOwner() {
    }

    static void install(Context context) {
        INSTANCE.attach(context);
    }

    void activityStarted() {
        this.startCount++;
        if (this.startCount == 1 && this.needStart) {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            this.needStart = false;
        }
    }

    void activityResumed() {
        this.resumeCount++;
        if (this.resumeCount == 1) {
            if (this.paused) {
                this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.paused = false;
                return;
            }
            // A resume within the 700 ms window cancels the pending pause and stop. In a rotation,
            // the pause posts delayedStop and the stop finds paused false and does nothing. The
            // new activity then starts with needStart false and resumes here, so no event is seen.
            this.handler.removeCallbacks(this.delayedStop);
        }
    }

    void activityPaused() {
        this.resumeCount--;
        if (this.resumeCount == 0) {
            this.handler.postDelayed(this.delayedStop, 700L);
        }
    }

    void activityStopped() {
        this.startCount--;
        // Stop is dispatched here only if the delayed pause has already run; otherwise delayedStop
        // sends it later.
        dispatchStop();
    }

    void dispatchPause() {
        if (this.resumeCount == 0) {
            this.paused = true;
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    void dispatchStop() {
        if (this.startCount == 0 && this.paused) {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            this.needStart = true;
        }
    }

    void attach(Context context) {
        this.handler = new Handler();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new EmptyActivityLifecycleCallbacks() {
            @Override // o.ActivityCallbacksAdapter, android.app.Application.ActivityLifecycleCallbacks
            public void onActivityCreated(Activity activity, Bundle bundle) {
                ReportFragment.get(activity).setProcessListener(AppLifecycleOwner.this.lifecycleCallbacks);
            }

            @Override // o.ActivityCallbacksAdapter, android.app.Application.ActivityLifecycleCallbacks
            public void onActivityStopped(Activity activity) {
                AppLifecycleOwner.this.activityStopped();
            }

            @Override // o.ActivityCallbacksAdapter, android.app.Application.ActivityLifecycleCallbacks
            public void onActivityPaused(Activity activity) {
                AppLifecycleOwner.this.activityPaused();
            }
        });
    }

    @Override // o.LifecycleProvider
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}

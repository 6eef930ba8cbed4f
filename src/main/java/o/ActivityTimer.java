/*
 * Tracks the host activity's resume and pause and forwards each to three trackers built around
 * this component. Each call arrives on the worker thread with an elapsed-time value. It goes to
 * the lifecycle tracker, then the time tracker, and finally updates the session tracker and the
 * stored in-background flag. Initialization is not needed up front; initialize schedules an
 * InitTask stamped with the elapsed time.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class ActivityTimer extends BaseComponent {
    private LifecycleTracker lifecycleTracker;
    Handler mainHandler;
    protected TimeTracker timeTracker;
    protected SessionTracker feedbackHolder;

    /**
     * Each tracker gets this component as its owner, so it reaches the host, config, clock and
     * preferences through it.
     */
    ActivityTimer(ComponentHost host) {
        super(host);
        feedbackHolder = new SessionTracker(this);
        timeTracker = new TimeTracker(this);
        lifecycleTracker = new LifecycleTracker(this);
    }

    @Override
    protected final boolean needsInitialization() {
        return false;
    }

    protected final void initialize() {
        // The elapsed time is read when scheduling, not when InitTask later runs.
        long localInterval = getClock().elapsedRealtime();
        getScheduler().schedule(new InitTask(this, localInterval));
    }

    final void ensureHandler() {
        checkOnWorkerThread();
        // Created once on first use; every later call reuses the same main-looper handler.
        if (mainHandler == null) {
            mainHandler = new MainHandler(Looper.getMainLooper());
        }
    }

    final void onResume(long nowInterval) {
        checkOnWorkerThread();
        ensureHandler();
        getLogger().verbose().log("Activity resumed, time", nowInterval);
        lifecycleTracker.onResume();
        timeTracker.onResume(nowInterval);
        SessionTracker feedbackHolder = this.feedbackHolder;
        feedbackHolder.owner.checkOnWorkerThread();
        // Session work is skipped entirely while the host is disabled.
        if (feedbackHolder.owner.host.isEnabled()) {
            if (feedbackHolder.owner.getConfig().isEnabled(ConfigFlags.TRACK_BACKGROUND_STATE)) {
                feedbackHolder.owner.getPreferences().inBackground.set(false);
            }
            // Wall-clock millis go to the session tracker, not the elapsed interval passed in.
            feedbackHolder.handleResume(feedbackHolder.owner.getClock().currentTimeMillis(), false);
        }
    }

    final void onPause(long nowInterval) {
        checkOnWorkerThread();
        ensureHandler();
        getLogger().verbose().log("Activity paused, time", nowInterval);
        lifecycleTracker.onPause();
        timeTracker.onPause(nowInterval);
        SessionTracker feedbackHolder = this.feedbackHolder;
        // Unlike resume, marking background here does not check whether the host is enabled.
        if (feedbackHolder.owner.getConfig().isEnabled(ConfigFlags.TRACK_BACKGROUND_STATE)) {
            feedbackHolder.owner.getPreferences().inBackground.set(true);
        }
    }

    public final boolean handleEvent(boolean removeMax, boolean skipThreshold) {
        return timeTracker.handleEvent(removeMax, skipThreshold);
    }
}

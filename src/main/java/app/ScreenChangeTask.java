/*
 * Runnable that records a switch from a previous screen to the current one on a ScreenTracker.
 * When force is set and a screen is open, that screen is finished first. With screen engagement
 * enabled, this also marks the run as engaged, so the timer's elapsed time is attached to the
 * event. A "_vs" event is logged under "auto" only on a real change. The current screen is then
 * stored as the tracker's currentScreen and saved to storage.
 */
package app;

import o.ObjectUtils;
import android.os.Bundle;

final class ScreenChangeTask implements Runnable {
    private final ScreenTracker owner;
    private final boolean force;
    private final ScreenInfo previous;
    private final ScreenInfo current;

    ScreenChangeTask(ScreenTracker tracker, boolean force, ScreenInfo previous, ScreenInfo current) {
        this.owner = tracker;
        this.force = force;
        this.previous = previous;
        this.current = current;
    }

    @Override
    public final void run() {
        boolean engaged = false;
        if (this.owner.getConfig().isEnabled(Feature.SCREEN_ENGAGEMENT)) {
            // Both branches finish the open screen in the same way; the only difference is that
            // this one also records engaged for the time attachment below.
            boolean shouldFinish = this.force && this.owner.currentScreen != null;
            if (shouldFinish) {
                ScreenTracker tracker = this.owner;
                ScreenTracker.finishScreen(tracker, tracker.currentScreen, true);
            }
            engaged = shouldFinish;
        } else if (this.force && this.owner.currentScreen != null) {
            ScreenTracker tracker = this.owner;
            ScreenTracker.finishScreen(tracker, tracker.currentScreen, true);
        }
        // A screen view event is only logged when the screen actually changed.
        ScreenInfo previousScreen = this.previous;
        // A null previous counts as a change, and so does a different id, class name or name. For
        // example, the same class and name with a new id still logs an event. current must be
        // non-null here.
        if (previousScreen == null || previousScreen.id != this.current.id || !ObjectUtils.equal(this.previous.className, this.current.className) || !ObjectUtils.equal(this.previous.name, this.current.name)) {
            Bundle bundle = new Bundle();
            ScreenTracker.putScreenInfo(this.current, bundle, true);
            ScreenInfo prior = this.previous;
            if (prior != null) {
                // The previous name is added only when present, while the previous class name and
                // id are always added.
                if (prior.name != null) {
                    bundle.putString("_pn", this.previous.name);
                }
                bundle.putString("_pc", this.previous.className);
                bundle.putLong("_pi", this.previous.id);
            }
            if (this.owner.getConfig().isEnabled(Feature.SCREEN_ENGAGEMENT) && engaged) {
                long elapsed = this.owner.getSessionTracker().timer.takeElapsed();
                // Engagement time is attached only when the timer reports a positive elapsed
                // value.
                if (elapsed > 0) {
                    this.owner.getUtils().putEngagementTime(bundle, elapsed);
                }
            }
            this.owner.getEventLogger().logEvent("auto", "_vs", bundle);
        }
        // These updates run whether or not an event was logged.
        this.owner.currentScreen = this.current;
        this.owner.getStorage().setCurrentScreen(this.current);
    }
}

/*
 * Keeps one lazily created, process-wide instance. getInstance ignores its context and executor,
 * and getTracker asks app.StateTrackers for its state tracker on every call.
 */
package o;

import android.content.Context;

import app.StateTrackers;
import app.ValueTracker;

/**
 * The constraint trackers that ImageListenerFilter takes its condition's tracker from: the app's
 * one condition tracker (app.StateTrackers).
 */
final class ConstraintTrackers {
    private static ConstraintTrackers instance;

    private ConstraintTrackers() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. The arguments of every
     * call, the first included, go unused.
     */
    static synchronized ConstraintTrackers getInstance(Context context, WorkExecutor executor) {
        if (instance == null) {
            instance = new ConstraintTrackers();
        }
        return instance;
    }

    ValueTracker<Boolean> getTracker() {
        // Passes null for both arguments and fetches the tracker again on each call instead of
        // keeping it.
        return StateTrackers.getInstance(null, null).getStateTracker();
    }
}

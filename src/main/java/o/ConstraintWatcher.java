/*
 * Follows one WorkManager constraint for a set of work ids. replace selects the ids whose specs
 * have the constraint and adds or removes this watcher as a tracker listener. onConstraintChanged
 * stores the latest value, and update then reports every matching id to the listener as met or not
 * met. Until the tracker reports a value, the work is reported as not met. The static trackers
 * method lazily creates one Trackers object for the app.
 */
package o;

import android.content.Context;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * WorkManager's older constraint controller, as ConstraintsTracker calls it (the served one
 * reports through flows): it keeps the ids of the work that has its constraint, listens to its
 * tracker (WorkManager's own) while there is any, and tells its listener whether that work may run;
 * which work has the constraint and whether a value holds it back, the served controller tells.
 */
abstract class ConstraintWatcher<T> implements ConstraintListener<T> {
    private static Trackers trackers;
    private final ConstraintTracker<T> tracker;
    private final ConstraintController<T> controller;
    private final List<String> matchingIds = new ArrayList<>();
    /**
     * Null until the tracker first reports. update treats null as constrained, but
     * isWorkConstrained treats it as not constrained.
     */
    private T currentValue;
    private Listener listener;

    interface Listener {
        void onConstraintMet(List<String> ids);

        void onConstraintNotMet(List<String> ids);
    }

    ConstraintWatcher(ConstraintTracker<T> tracker, ConstraintController<T> controller) {
        this.tracker = tracker;
        this.controller = controller;
    }

    /** The app's one set of WorkManager trackers. */
    static synchronized Trackers trackers(Context context, TaskExecutor executor) {
        if (trackers == null) {
            trackers = new Trackers(context, executor);
        }
        return trackers;
    }

    boolean hasConstraint(WorkSpec spec) {
        return controller.hasConstraint(spec);
    }

    boolean isConstrained(T value) {
        return controller.isConstrained(value);
    }

    /**
     * Only a different listener triggers a report, so setting the same listener twice sends
     * nothing the second time.
     */
    void setListener(Listener listener) {
        if (this.listener != listener) {
            this.listener = listener;
            update();
        }
    }

    void replace(Iterable<WorkSpec> specs) {
        // The old ids are dropped first, so the list reflects only the latest call. Example: of
        // three specs, two with the constraint leave two ids and keep this watcher registered.
        matchingIds.clear();
        for (WorkSpec spec : specs) {
            if (hasConstraint(spec)) {
                matchingIds.add(spec.id);
            }
        }
        // Stops listening when no work matches, and update then returns early because the list is
        // empty.
        if (matchingIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
        update();
    }

    /**
     * Sends no report to the listener, and unregisters only when there were ids, so calling it
     * twice is harmless.
     */
    void reset() {
        if (!matchingIds.isEmpty()) {
            matchingIds.clear();
            tracker.removeListener(this);
        }
    }

    boolean isWorkConstrained(String id) {
        // Example: with a value that constrains and the id in the list, this gives true. Before
        // any value has arrived, it gives false for every id.
        return currentValue != null && isConstrained(currentValue) && matchingIds.contains(id);
    }

    @Override
    public void onConstraintChanged(T value) {
        // Stored before update so that the report uses the new value.
        currentValue = value;
        update();
    }

    private void update() {
        // With no matching ids or no listener, nothing is reported. A value that arrives meanwhile
        // is still stored and is used at the next update.
        if (matchingIds.isEmpty() || listener == null) {
            return;
        }
        if (currentValue == null || isConstrained(currentValue)) {
            // Sends a copy, so the listener cannot alter matchingIds and later changes to the list
            // do not show in what it holds.
            listener.onConstraintNotMet(new ArrayList<>(matchingIds));
        } else {
            listener.onConstraintMet(new ArrayList<>(matchingIds));
        }
    }
}

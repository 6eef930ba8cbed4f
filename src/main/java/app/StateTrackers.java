/*
 * Keeps one ConditionTracker for the whole process behind a lazily created singleton. getInstance
 * is synchronized, so two threads making the first call still end up with one instance. Every
 * caller of getStateTracker gets that same tracker and shares its listener list.
 */
package app;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The one set of state trackers of the app: a tracker of a true/false condition whose listeners
 * an IdConstraintController such as NegatedBooleanFilter adds while it has work to watch.
 */
public final class StateTrackers {
    private static StateTrackers instance;
    private final ConditionTracker stateTracker = new ConditionTracker();

    private StateTrackers() {
    }

    public static synchronized StateTrackers getInstance(Context context, TaskRunner taskRunner) {
        if (instance == null) {
            instance = new StateTrackers();
        }
        return instance;
    }

    public ValueTracker<Boolean> getStateTracker() {
        return stateTracker;
    }

    static final class ConditionTracker implements ValueTracker<Boolean> {
        private final List<ValueListener<Boolean>> listeners = new ArrayList<>();

        @Override
        public void addListener(ValueListener<Boolean> listener) {
            // contains compares with equals, so adding an equal listener a second time keeps a
            // single entry, and removeListener then drops that one entry.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        @Override
        public void removeListener(ValueListener<Boolean> listener) {
            listeners.remove(listener);
        }
    }
}

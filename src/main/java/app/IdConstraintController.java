/*
 * Keeps the ids of task specs that a subclass's appliesTo selects, and tells a Callback whether
 * the latest value from a ValueTracker meets the subclass's isConstrained test. replace rebuilds
 * that id list and listens to the tracker only while the list has entries. onValueChanged stores
 * each new value and checks it again. setCallback, replace and onValueChanged each go through
 * updateCallback, which stays silent while no ids match or no callback is set.
 */
package app;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IdConstraintController<T> implements ValueListener<T> {
    private Callback callback;
    private T currentValue;
    private ValueTracker<T> tracker;
    private final List<String> matchingIds = new ArrayList();

    public interface Callback {
        void onConstraintMet(List<String> ids);

        void onConstraintNotMet(List<String> ids);
    }

    IdConstraintController(ValueTracker<T> tracker) {
        this.tracker = tracker;
    }

    public void setCallback(Callback callback) {
        if (this.callback != callback) {
            this.callback = callback;
            this.updateCallback(this.callback, this.currentValue);
        }
    }

    public void replace(Iterable<TaskSpec> specs) {
        this.matchingIds.clear();
        Iterator<TaskSpec> iterator = specs.iterator();
        do {
            if (!iterator.hasNext()) {
                if (this.matchingIds.isEmpty()) {
                    this.tracker.removeListener(this);
                } else {
                    this.tracker.addListener(this);
                }
                this.updateCallback(this.callback, this.currentValue);
                return;
            }
            TaskSpec spec = iterator.next();
            if (!this.appliesTo(spec)) continue;
            this.matchingIds.add(spec.id);
        } while (true);
    }

    /**
     * Unlike replace, reset sends nothing to the callback.
     */
    public void reset() {
        if (!this.matchingIds.isEmpty()) {
            this.matchingIds.clear();
            this.tracker.removeListener(this);
        }
    }

    public boolean isIdConstrained(String id) {
        T value = this.currentValue;
        // False until the tracker has delivered a value.
        return value != null && this.isConstrained(value) && this.matchingIds.contains(id);
    }

    /**
     * A null value reports not met, and a non-null value is met only when isConstrained returns
     * false; for example, a non-null value with isConstrained true calls onConstraintNotMet.
     */
    private void updateCallback(Callback callback, T value) {
        if (this.matchingIds.isEmpty() || callback == null) {
            return;
        }
        if (!(value == null || this.isConstrained(value))) {
            callback.onConstraintMet(this.matchingIds);
            return;
        }
        callback.onConstraintNotMet(this.matchingIds);
    }

    @Override
    public void onValueChanged(T value) {
        this.currentValue = value;
        this.updateCallback(this.callback, this.currentValue);
    }

    abstract boolean isConstrained(T value);

    abstract boolean appliesTo(TaskSpec spec);
}

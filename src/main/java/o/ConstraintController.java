/*
 * Pairs a boolean value tracker with two tests that subclasses define: one on a tracked value and
 * one on a work entry. The tracker is fixed at construction and visible to subclasses.
 */
package o;

import app.ValueTracker;

/**
 * A constraint on work: the tracker of its condition, whether a tracked value holds the work back
 * (filterObject) and whether an entry's work has the constraint (filterListener). The base of
 * ImageListenerFilter.
 */
abstract class ConstraintController {
    final ValueTracker<Boolean> tracker;

    ConstraintController(ValueTracker<Boolean> tracker) {
        this.tracker = tracker;
    }

    abstract boolean filterObject(Object value);

    abstract boolean filterListener(WorkSpecEntry entry);
}

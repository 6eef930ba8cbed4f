/*
 * Treats a tracked Boolean state as constraining when it is false, but only for tasks whose
 * constraints require a condition.
 */
package app;

import android.content.Context;

public class NegatedBooleanFilter extends IdConstraintController {
    @Override
    boolean isConstrained(Object object) {
        // A non-Boolean state throws ClassCastException here, and a null state fails when it is
        // unboxed in the overload.
        return isConstrained((Boolean)object);
    }

    public NegatedBooleanFilter(Context context, TaskRunner taskRunner) {
        super(StateTrackers.getInstance(context, taskRunner).getStateTracker());
    }

    @Override
    boolean appliesTo(TaskSpec trackingEvent) {
        return trackingEvent.constraints.requiresCondition();
    }

    boolean isConstrained(Boolean n) {
        return n == false;
    }
}

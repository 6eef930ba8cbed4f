package o;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds back work that needs the battery not low while it is.
 */
class BatteryNotLowWatcher extends ConstraintWatcher<Boolean> {
    BatteryNotLowWatcher(Context context, TaskExecutor executor) {
        super(trackers(context, executor).getBatteryNotLowTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec spec) {
        return spec.constraints.requiresBatteryNotLow();
    }

    @Override
    boolean isConstrained(Boolean value) {
        return !value;
    }
}

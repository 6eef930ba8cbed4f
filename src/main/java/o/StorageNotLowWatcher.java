package o;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds back work that needs storage not low while it is.
 */
class StorageNotLowWatcher extends ConstraintWatcher<Boolean> {
    StorageNotLowWatcher(Context context, TaskExecutor executor) {
        super(trackers(context, executor).getStorageNotLowTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec spec) {
        return spec.constraints.requiresStorageNotLow();
    }

    @Override
    boolean isConstrained(Boolean value) {
        return !value;
    }
}

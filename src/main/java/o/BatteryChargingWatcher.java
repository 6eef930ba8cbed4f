package o;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds back work that needs the device charging while it isn't.
 */
class BatteryChargingWatcher extends ConstraintWatcher<Boolean> {
    BatteryChargingWatcher(Context context, TaskExecutor executor) {
        super(trackers(context, executor).getBatteryChargingTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec spec) {
        return spec.constraints.requiresCharging();
    }

    @Override
    boolean isConstrained(Boolean value) {
        return !value;
    }
}

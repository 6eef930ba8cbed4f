/*
 * Wires the battery-not-low tracker from trackers into a BatteryNotLowController, so the
 * ConstraintWatcher base follows the battery level and the controller judges whether work may run.
 */
package o;

import android.content.Context;

import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds back work that needs the battery not low while it is, as WorkManager's own
 * BatteryNotLowController tells.
 */
class BatteryNotLowWatcher extends ConstraintWatcher<Boolean> {
    BatteryNotLowWatcher(Context context, TaskExecutor executor) {
        super(trackers(context, executor).getBatteryNotLowTracker(), new BatteryNotLowController(trackers(context, executor).getBatteryNotLowTracker()));
    }
}

/*
 * Wires the charging tracker from trackers into a BatteryChargingController, so the
 * ConstraintWatcher base follows the charging state and the controller judges whether work may
 * run.
 */
package o;

import android.content.Context;

import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds back work that needs the device charging while it isn't, as WorkManager's own
 * BatteryChargingController tells.
 */
class BatteryChargingWatcher extends ConstraintWatcher<Boolean> {
    BatteryChargingWatcher(Context context, TaskExecutor executor) {
        super(trackers(context, executor).getBatteryChargingTracker(), new BatteryChargingController(trackers(context, executor).getBatteryChargingTracker()));
    }
}

/*
 * Tells WorkManager when work that needs a connected network must wait. It reads network state
 * from a tracker built over the given context and task executor, applies only to specs requiring a
 * CONNECTED network, and counts a missing connection as a constraint.
 */
package o;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class ApiLevelStackFilter extends ConstraintController<NetworkState> {

    public ApiLevelStackFilter(Context context, TaskExecutor taskRunner) {
        super(new Trackers(context, taskRunner).getNetworkStateTracker());
    }

    @Override
    public int getReason() {
        // WorkManager's stop reason for the connectivity constraint
        return 7;
    }

    @Override
    public boolean hasConstraint(WorkSpec spec) {
        return spec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    public boolean isConstrained(NetworkState status) {
        // From API 26 the connection must also be validated, so a network without confirmed
        // internet access still holds the work back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !status.isConnected() || !status.isValidated();
        } else {
            return !status.isConnected();
        }
    }
}

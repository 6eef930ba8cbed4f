package o;

import android.content.Context;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds back work that needs an unmetered network while there is none.
 */
class NetworkUnmeteredWatcher extends ConstraintWatcher<NetworkState> {
    NetworkUnmeteredWatcher(Context context, TaskExecutor executor) {
        super(trackers(context, executor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec spec) {
        return spec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED;
    }

    @Override
    boolean isConstrained(NetworkState value) {
        return !value.isConnected() || value.isMetered();
    }
}

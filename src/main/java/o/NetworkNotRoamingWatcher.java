package o;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds back work that needs a network that isn't roaming while there is none (before API 24, any).
 */
class NetworkNotRoamingWatcher extends ConstraintWatcher<NetworkState> {
    NetworkNotRoamingWatcher(Context context, TaskExecutor executor) {
        super(trackers(context, executor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec spec) {
        return spec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    boolean isConstrained(NetworkState value) {
        return Build.VERSION.SDK_INT >= 24 ? !value.isConnected() || !value.isNotRoaming() : !value.isConnected();
    }
}

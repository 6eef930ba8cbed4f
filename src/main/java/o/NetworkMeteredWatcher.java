package o;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds back work that needs a metered network while there is none (before API 26, any).
 */
class NetworkMeteredWatcher extends ConstraintWatcher<NetworkState> {
    NetworkMeteredWatcher(Context context, TaskExecutor executor) {
        super(trackers(context, executor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec spec) {
        return spec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    boolean isConstrained(NetworkState value) {
        return Build.VERSION.SDK_INT >= 26 ? !value.isConnected() || !value.isMetered() : !value.isConnected();
    }
}

package o;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds back work that needs a network while none is connected (from API 26, validated).
 */
class NetworkConnectedWatcher extends ConstraintWatcher<NetworkState> {
    NetworkConnectedWatcher(Context context, TaskExecutor executor) {
        super(trackers(context, executor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec spec) {
        return spec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    boolean isConstrained(NetworkState value) {
        return Build.VERSION.SDK_INT >= 26 ? !value.isConnected() || !value.isValidated() : !value.isConnected();
    }
}

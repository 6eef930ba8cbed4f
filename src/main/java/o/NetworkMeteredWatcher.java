/*
 * Ties the metered-network constraint to ConstraintWatcher, with NetworkMeteredController judging
 * the network state.
 */
package o;

import android.content.Context;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds back work that needs a metered network while there is none, as WorkManager's own
 * NetworkMeteredController tells.
 */
class NetworkMeteredWatcher extends ConstraintWatcher<NetworkState> {
    /**
     * Both arguments take the network state tracker from trackers(context, executor), so watcher
     * and controller read network state from one source.
     */
    NetworkMeteredWatcher(Context context, TaskExecutor executor) {
        super(trackers(context, executor).getNetworkStateTracker(), new NetworkMeteredController(trackers(context, executor).getNetworkStateTracker()));
    }
}

/*
 * Ties the connected-network constraint to ConstraintWatcher, with NetworkConnectedController
 * judging the network state.
 */
package o;

import android.content.Context;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds back work that needs a network while none is connected, as WorkManager's own
 * NetworkConnectedController tells.
 */
class NetworkConnectedWatcher extends ConstraintWatcher<NetworkState> {
    /**
     * Both arguments take the network state tracker from trackers(context, executor), so watcher
     * and controller read network state from one source.
     */
    NetworkConnectedWatcher(Context context, TaskExecutor executor) {
        super(trackers(context, executor).getNetworkStateTracker(), new NetworkConnectedController(trackers(context, executor).getNetworkStateTracker()));
    }
}

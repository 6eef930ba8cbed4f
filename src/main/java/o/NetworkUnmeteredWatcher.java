/*
 * Ties the unmetered-network constraint to ConstraintWatcher, with NetworkUnmeteredController
 * judging the network state.
 */
package o;

import android.content.Context;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds back work that needs an unmetered network while there is none, as WorkManager's own
 * NetworkUnmeteredController tells.
 */
class NetworkUnmeteredWatcher extends ConstraintWatcher<NetworkState> {
    /**
     * Both arguments take the network state tracker from trackers(context, executor), so watcher
     * and controller read network state from one source.
     */
    NetworkUnmeteredWatcher(Context context, TaskExecutor executor) {
        super(trackers(context, executor).getNetworkStateTracker(), new NetworkUnmeteredController(trackers(context, executor).getNetworkStateTracker()));
    }
}

/*
 * Ties the not-roaming network constraint to ConstraintWatcher, with NetworkNotRoamingController
 * judging the network state.
 */
package o;

import android.content.Context;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds back work that needs a network that isn't roaming while there is none, as WorkManager's own
 * NetworkNotRoamingController tells.
 */
class NetworkNotRoamingWatcher extends ConstraintWatcher<NetworkState> {
    /**
     * Both arguments take the network state tracker from trackers(context, executor), so watcher
     * and controller read network state from one source.
     */
    NetworkNotRoamingWatcher(Context context, TaskExecutor executor) {
        super(trackers(context, executor).getNetworkStateTracker(), new NetworkNotRoamingController(trackers(context, executor).getNetworkStateTracker()));
    }
}

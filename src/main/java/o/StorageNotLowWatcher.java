/*
 * Binds the storage-not-low tracker to WorkManager's controller for that constraint and passes
 * both to ConstraintWatcher, which holds work back while storage is low.
 */
package o;

import android.content.Context;

import androidx.work.impl.constraints.controllers.StorageNotLowController;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds back work that needs storage not low while it is, as WorkManager's own
 * StorageNotLowController tells.
 */
class StorageNotLowWatcher extends ConstraintWatcher<Boolean> {
    StorageNotLowWatcher(Context context, TaskExecutor executor) {
        // trackers is called twice, once for the tracker argument and once for the controller's
        // tracker, each with the same context and executor.
        super(trackers(context, executor).getStorageNotLowTracker(), new StorageNotLowController(trackers(context, executor).getStorageNotLowTracker()));
    }
}

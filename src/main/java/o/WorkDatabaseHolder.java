package o;
import androidx.work.Logger;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.WorkDatabase;

/**
 * Holds a WorkDatabase and a TaskExecutor for a ProgressUpdater, with a log tag built by
 * Logger.tagWithPrefix.
 */
public class WorkDatabaseHolder implements ProgressUpdater {

    static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");

    final WorkDatabase workDatabase;

    final TaskExecutor cache;

    public WorkDatabaseHolder(WorkDatabase database, TaskExecutor imageCache) {
        this.workDatabase = database;
        this.cache = imageCache;
    }

}

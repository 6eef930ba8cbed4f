package o;

import androidx.work.impl.WorkDatabase;

public class WorkDatabaseHolder implements ProgressUpdater {

    static final String TAG = LogTags.tagFor("WorkProgressUpdater");

    final WorkDatabase workDatabase;

    final WorkExecutor cache;

    /**
     * Only stores the database and executor; nothing here uses them.
     */
    public WorkDatabaseHolder(WorkDatabase database, WorkExecutor imageCache) {
        this.workDatabase = database;
        this.cache = imageCache;
    }

}

/*
 * Lets the delegate stop its host by start id, with a boolean result, and pass job parameters back
 * to it.
 */
package o;

import android.app.job.JobParameters;

/**
 * What the analytics service's delegate asks of the service that hosts it (DelegatingService).
 */
interface ServiceLifecycle {
    boolean stopServiceById(int startId);

    void onStartJob(JobParameters jobParameters, boolean stopWorker);
}

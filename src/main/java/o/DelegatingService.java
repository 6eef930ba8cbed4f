/*
 * Hands its lifecycle to a ServiceDelegate built lazily on first use, passing onCreate, onDestroy
 * and onStartCommand through to it. onBind refuses binding by returning null, stopServiceById maps
 * to stopSelfResult, and onStartJob always throws.
 */
package o;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;

public final class DelegatingService extends Service implements ServiceLifecycle {
    private ServiceDelegate<DelegatingService> serviceDelegate;

    /**
     * Whichever lifecycle call comes first builds the delegate, and later calls reuse that
     * instance.
     */
    private final ServiceDelegate<DelegatingService> delegate() {
        if (this.serviceDelegate == null) {
            this.serviceDelegate = new ServiceDelegate<>(this);
        }
        return this.serviceDelegate;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        delegate().create();
    }

    @Override
    public final void onDestroy() {
        // The delegate is torn down before super.onDestroy, the reverse of onCreate.
        delegate().destroy();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return delegate().startCommand(intent, flags, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // This still builds the delegate if no earlier callback did.
        delegate();
        return null;
    }

    @Override
    public final boolean stopServiceById(int i) {
        // This is true only when the id matches the latest start, so a stale id leaves the service
        // running.
        return stopSelfResult(i);
    }

    @Override
    public final void onStartJob(JobParameters jobParameters, boolean stopWorker) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }
}

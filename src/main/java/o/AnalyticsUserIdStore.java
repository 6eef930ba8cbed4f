/*
 * Reads a stored user id once from the app's default shared preferences and hands it to callers
 * under a read-write lock. initializeStore queues that read on the analytics executor, while
 * getUserId does the read on its own thread if no load has finished yet. The volatile initialized
 * flag is checked before and again after taking the write lock, so once a load has finished, later
 * callers skip the preference read.
 */
package o;

import android.content.Context;
import app.SdkContext;
import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class AnalyticsUserIdStore {
    private static final String TAG;
    private static String userId;
    private static volatile boolean initialized;
    private static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static final AnalyticsUserIdStore INSTANCE = new AnalyticsUserIdStore();

    private AnalyticsUserIdStore() {
    }

    public static final void initializeStore() throws Throwable {
        if (initialized) {
            return;
        }

        // Returns at once; the read runs later on the executor, so a getUserId call that comes
        // first loads on the caller's thread instead.
        EventsLoggerImpl.Companion.getAnalyticsExecutor().execute(() -> loadUserIdInBackground());
    }

    private static final void loadUserIdInBackground() {
        INSTANCE.loadUserId();
    }

    public static final String getUserId() {
        if (!initialized) {
            INSTANCE.loadUserId();
        }

        lock.readLock().lock();

        try {
            return userId;
        } finally {
            lock.readLock().unlock();
        }
    }

    private final void loadUserId() {
        if (initialized) {
            return;
        }

        lock.writeLock().lock();
        try {
            // Re-check under the write lock in case another thread loaded it first
            if (initialized) {
                return;
            }

            Context context = SdkContext.getApplicationContext();

            // A missing key leaves userId null, and the flag is still set, so getUserId keeps
            // returning null without reading again.
            userId = PreferenceManager.getDefaultSharedPreferences(context
            ).getString("com.facebook.appevents.AnalyticsUserIDStore.userID", (String) null);
            initialized = true;
        } finally {
            lock.writeLock().unlock();
        }
    }

    static  {
        String simpleName = AnalyticsUserIdStore.class.getSimpleName();
        TAG = simpleName;
    }
}

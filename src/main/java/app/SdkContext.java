/*
 * Gives static access to an executor, the application context and the init flag, plus one instance
 * value read through the shared INSTANCE.
 */
package app;

import android.content.Context;
import android.os.AsyncTask;
import o.ContextProvider;
import java.util.concurrent.Executor;

/**
 * The SDK's shared state: the executor that its background work runs on (AsyncValue), the
 * application context (the app's, o.ContextProvider), the step of upload progress reports and
 * whether the SDK was initialized (nothing in the app initializes it).
 */
public final class SdkContext {
    public static final SdkContext INSTANCE = new SdkContext();

    private SdkContext() {
    }

    public static Executor getExecutor() {
        // This is AsyncTask's shared pool, so this work shares threads with every other user of
        // that pool in the process.
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public static Context getApplicationContext() {
        return ContextProvider.getContext();
    }

    /** Bytes sent between two progress reports of a request (ProgressTracker). */
    public long getProgressThreshold() {
        // 65536 bytes is 64 KiB between two reports.
        return 65536;
    }

    public static boolean isInitialized() {
        return false;
    }
}

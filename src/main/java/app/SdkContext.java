package app;

import android.os.AsyncTask;
import java.util.concurrent.Executor;

/**
 * The SDK's shared state: the executor that its background work runs on (AsyncValue).
 */
public final class SdkContext {
    public static final SdkContext INSTANCE = new SdkContext();

    private SdkContext() {
    }

    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}

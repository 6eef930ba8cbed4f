package o;

/**
 * Stand-in for the PerimeterX SDK's retry policy (the SDK is not served and not rebuilt): no
 * request is retried (a delay of -1).
 */
public final class RetryManager {
    private static final RetryManager INSTANCE = new RetryManager();

    private RetryManager() {
    }

    public static RetryManager getInstance() {
        return INSTANCE;
    }

    public int getRetryDelay(String endpoint, int retryCount) {
        return -1;
    }
}

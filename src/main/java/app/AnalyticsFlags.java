/*
 * Holds each setting as a Flag given by a lambda that returns a constant, so a reader gets the
 * value by calling the flag.
 */
package app;

/**
 * The analytics service's settings that AnalyticsProcessCheck reads. Their names and defaults are
 * in no file, and the service that could set them is not on this host, so each reads the default
 * of its type (false, 0, an empty string).
 */
final class AnalyticsFlags {
    static final Flag<Boolean> featureEnabled = () -> false;
    static final Flag<Integer> maxBatchSize = () -> 0;
    static final Flag<Long> dispatchIntervalMillis = () -> 0L;
    static final Flag<Long> retryIntervalMillis = () -> 0L;
    static final Flag<Integer> maxRetries = () -> 0;
    static final Flag<Integer> maxQueueSize = () -> 0;
    static final Flag<String> endpointUrl = () -> "";
    static final Flag<String> endpointPath = () -> "";
    static final Flag<String> batchEndpointPath = () -> "";
    static final Flag<String> idList = () -> "";
    static final Flag<Long> timeoutMillis = () -> 0L;

    /**
     * The constructor is private, so the class is never instantiated and holds only its static
     * flags.
     */
    private AnalyticsFlags() {
    }
}

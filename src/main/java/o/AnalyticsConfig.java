/*
 * The class has static methods only, and its private constructor keeps it from being instantiated.
 */
package o;

/**
 * The analytics service's limits on a batch of hits (HitBatcher). Their defaults are in no file
 * and the flag service is not on this host, so each reads its type's default (0), as the other
 * flags do.
 */
final class AnalyticsConfig {
    private AnalyticsConfig() {
    }

    static int maxHitsPerBatch() {
        return 0;
    }

    static int maxHitLength() {
        return 0;
    }
}

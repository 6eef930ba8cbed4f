/*
 * version() returns a counter that only invalidateAll changes, adding one each time.
 */
package o;

/**
 * The flags' cached values stay until the source changes: ConfigurationContentLoader calls
 * invalidateAll, and each flag reads its source again on its next get.
 */
final class FlagCache {
    private static volatile int version;

    private FlagCache() {
    }

    static int version() {
        return version;
    }

    static void invalidateAll() {
        synchronized (FlagCache.class) {
            // The lock makes the read-modify-write of ++ atomic; volatile alone could let two
            // concurrent invalidations lose an increment.
            version++;
        }
    }
}

/*
 * A forwarder with no instances; forPackage returns exactly what FlagSource.of returns, a new
 * source on each call.
 */
package app;

/**
 * GlobalCollectionFlagImpl's name for FlagSource.of.
 */
final class FlagSources {
    private FlagSources() {
    }

    static FlagSource forPackage(String packageName) {
        return FlagSource.of(packageName);
    }
}

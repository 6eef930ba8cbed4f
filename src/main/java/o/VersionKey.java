/*
 * Holds one int seed, fixed when it is made; VersionCache.load takes it to pick an overload.
 */
package o;

/** The seed a caller hands to a seeded integrity check; the result does not depend on it. */
public final class VersionKey {

    final int seed;

    public VersionKey(int seed) {
        this.seed = seed;
    }
}

/*
 * Holds one int seed, fixed when it is made; VersionChecker.check accepts it.
 */
package o;

/** The seed a caller hands to a seeded integrity check; the result does not depend on it. */
public final class VersionCheckOptions {

    final int seed;

    public VersionCheckOptions(int seed) {
        this.seed = seed;
    }
}

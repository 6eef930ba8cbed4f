/*
 * Wraps one int seed, set by the constructor and readable within the package.
 */
package o;

/** The seed a caller hands to a seeded integrity check; the result does not depend on it. */
public final class ChecksumSeed {

    final int seed;

    public ChecksumSeed(int seed) {
        this.seed = seed;
    }
}

/*
 * Holds one int seed, readable only within package o.
 */
package o;

/** The seed a caller hands to a seeded integrity check; the result does not depend on it. */
public final class CheckSeed {

    final int seed;

    public CheckSeed(int seed) {
        this.seed = seed;
    }
}

/*
 * Holds one int seed, fixed in the constructor and readable only inside package o.
 */
package o;

/** The seed a caller hands to a seeded integrity check; the result does not depend on it. */
public final class CheckConfig {

    final int seed;

    public CheckConfig(int seed) {
        this.seed = seed;
    }
}

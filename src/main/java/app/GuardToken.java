/*
 * Holds only a seed value, which IntegrityGuard.verify accepts with its other arguments.
 */
package app;

/** The seed a caller hands to a seeded integrity check; the result does not depend on it. */
public final class GuardToken {

    final int seed;

    public GuardToken(int seed) {
        this.seed = seed;
    }
}

/*
 * Wraps one int seed that is fixed at construction and never changed.
 */
package o;

/** The seed a caller hands to a seeded integrity check; the result does not depend on it. */
public final class HostComment {

    final int seed;

    public HostComment(int seed) {
        this.seed = seed;
    }
}

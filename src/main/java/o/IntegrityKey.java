/*
 * Keeps one int as given; the object offers no way to change it.
 */
package o;

/** The seed a caller hands to a seeded integrity check; the result does not depend on it. */
public final class IntegrityKey {

    final int seed;

    public IntegrityKey(int seed) {
        this.seed = seed;
    }
}

/*
 * The value can't change after construction: the seed is final, package-visible and set only by
 * the constructor.
 */
package o;

/** The seed a caller hands to a seeded integrity check; the result does not depend on it. */
public final class KeyHolder {

    final int seed;

    public KeyHolder(int seed) {
        this.seed = seed;
    }
}

/*
 * Wraps an int seed passed to SignatureCheck.run; nothing here reads it.
 */
package common;

/** The seed a caller hands to a seeded integrity check; the result does not depend on it. */
public final class CheckKey {

    final int seed;

    public CheckKey(int seed) {
        this.seed = seed;
    }
}

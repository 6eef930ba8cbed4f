/*
 * Wraps an int seed passed to VersionCache.runCheck; nothing here reads it.
 */
package common;

/** The seed a caller hands to a seeded integrity check; the result does not depend on it. */
public final class CheckToken {

    final int seed;

    public CheckToken(int seed) {
        this.seed = seed;
    }
}

/*
 * Holds one int seed, fixed when it is made; VersionCache.check takes it to return a setVersion.
 */
package o;

/** The seed a caller hands to a seeded integrity check; the result does not depend on it. */
public final class getComment {

    final int seed;

    public getComment(int seed) {
        this.seed = seed;
    }
}

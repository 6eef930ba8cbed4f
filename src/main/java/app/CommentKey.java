package app;

/** The seed a caller hands to a seeded integrity check; the result does not depend on it. */
public final class CommentKey {

    final int seed;

    public CommentKey(int seed) {
        this.seed = seed;
    }
}

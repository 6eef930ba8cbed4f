package o;

/**
 * Package-private; reports a count, a status and a readiness flag.
 */
interface Provider {
    int count();

    Status status();

    boolean isReady();
}

/*
 * Wraps a Throwable as a failed outcome through its only factory, failure. The error is kept but
 * never exposed by the shown members.
 */
package app;

/**
 * A call's outcome; FailureMapper maps a Throwable to a failed one.
 */
final class Outcome {
    interface Mapper {
        Object apply(Object value);
    }

    private final Throwable error;

    private Outcome(Throwable error) {
        this.error = error;
    }

    static Outcome failure(Throwable error) {
        return new Outcome(error);
    }
}

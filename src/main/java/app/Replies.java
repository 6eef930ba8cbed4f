/*
 * Wraps any value, null included, in a new Reply on each call.
 */
package app;

/**
 * Makes Replies.
 */
final class Replies {
    private Replies() {
    }

    static Reply of(Object value) {
        return new Reply(value);
    }
}

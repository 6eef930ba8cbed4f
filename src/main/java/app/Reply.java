/*
 * Holds one value in a final field set at construction; the value may be null.
 */
package app;

/**
 * The answer to a Request: the value it carries.
 */
final class Reply {
    final Object value;

    Reply(Object value) {
        this.value = value;
    }
}

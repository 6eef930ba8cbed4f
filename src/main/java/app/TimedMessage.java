/*
 * An immutable value holding the message text, its id and the send time in milliseconds; all three
 * are set only by the constructor.
 */
package app;

/**
 * A message with its id and the time it was sent (MessageRunnable).
 */
final class TimedMessage {
    private final String message;
    private final String id;
    private final long timestampMs;

    TimedMessage(String message, String id, long timestampMs) {
        this.message = message;
        this.id = id;
        this.timestampMs = timestampMs;
    }
}

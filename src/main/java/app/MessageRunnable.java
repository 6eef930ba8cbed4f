/*
 * Runnable that delivers one message event to the receiver reached through
 * MessageController.target when it runs. The fields are fixed at construction, so the event
 * reflects the values captured then.
 */
package app;

final class MessageRunnable implements Runnable {
    private final MessageController creditChecked;
    private final String ravenId;
    private final String eventType;
    private final String message;
    private final long timestampMs;

    MessageRunnable(MessageController creditChecked, String ravenId, String eventType, String message, long timestampMs) {
        this.creditChecked = creditChecked;
        this.ravenId = ravenId;
        this.eventType = eventType;
        this.message = message;
        this.timestampMs = timestampMs;
    }

    @Override
    public final void run() {
        // A null ravenId sends the event type with a null payload. Otherwise message, ravenId and
        // timestamp are bundled into a TimedMessage.
        if (ravenId == null) {
            MessageController.target(creditChecked).getComponent().getReceiver()
                .onMessage(eventType, null);
        } else {
            TimedMessage disruptionMessage = new TimedMessage(message, ravenId, timestampMs);
            MessageController.target(creditChecked).getComponent().getReceiver()
                .onMessage(eventType, disruptionMessage);
        }
    }
}

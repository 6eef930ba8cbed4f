/*
 * Holds one Target behind a static accessor. The nested interfaces form a chain: a Target gives
 * its Component, the Component gives its Receiver, and the Receiver takes messages. prepareRefresh
 * and applyRefresh are the Target's refresh pair.
 */
package app;

/**
 * Controls a message target (MessageRunnable hands it a message for its component's receiver,
 * RefreshRunnable a refresh result).
 */
final class MessageController {
    private final Target target;

    MessageController(Target target) {
        this.target = target;
    }

    static Target target(MessageController controller) {
        return controller.target;
    }

    interface Target {
        Component getComponent();

        void prepareRefresh();

        void applyRefresh(RefreshResult result);
    }

    interface Component {
        Receiver getReceiver();
    }

    interface Receiver {
        /** A message of the event type; null when the event carries none. */
        void onMessage(String eventType, TimedMessage message);
    }
}

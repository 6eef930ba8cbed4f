package app;

/**
 * Stand-in for the PerimeterX SDK's message kinds (the SDK is not served and not rebuilt): the one
 * that a Command names.
 */
public final class Message {
    private Message() {
    }

    public enum Type {
        CHALLENGE
    }
}

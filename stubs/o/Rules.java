package o;

/**
 * Stand-in for the PerimeterX SDK's rule types (the SDK is not served and not rebuilt).
 */
public final class Rules {
    private Rules() {
    }

    public enum Type {
        SID
    }
}

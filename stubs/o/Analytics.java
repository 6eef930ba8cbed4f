package o;

/** Stand-in for the analytics service the menu reports an item pick to; it records nothing. */
public final class Analytics {

    private Analytics() {
    }

    public static void send() {
    }
}

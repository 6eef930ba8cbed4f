/*
 * Keeps the current ordering platform in a static field that all callers share, with getters and a
 * setter under odd names. The two boolean helpers test the same field for OPENDINING and
 * ORDER_AHEAD. MM answers false to both.
 */
package app;

/**
 * Where an order is placed: through this app's ordering, or through the dining platform. The
 * current one is kept here for the screens and parsers that share it (through the resolvers).
 */
public class OrderSource {

    public enum Type {
        ORDER_AHEAD,
        OPENDINING,
        /** The third ordering platform that the basket and order parsers read (o.FrameDurationParser). */
        MM
    }

    /**
     * ORDER_AHEAD until a caller sets another source; the value is process-wide and
     * unsynchronized.
     */
    private static Type current = Type.ORDER_AHEAD;

    /** The current order source. */
    public static Type RemoteActionCompatParcelizer() {
        return current;
    }

    /** Sets the current order source. */
    public static void RemoteActionCompatParcelizer(Type type) {
        current = type;
    }

    /** The current order source, read first by the parsers. */
    public static Type IconCompatParcelizer() {
        // Returns the same field as the parameterless RemoteActionCompatParcelizer.
        return current;
    }

    /** Whether orders go through the dining platform (its combo and flat-product layouts). */
    public static Boolean write() {
        return current == Type.OPENDINING;
    }

    /** Whether orders go through this app's own ordering (its quantities and option groups). */
    public static Boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return current == Type.ORDER_AHEAD;
    }
}

package app;

/**
 * Where an order is placed: through this app's ordering, or through the dining platform. The
 * current one is kept here for the screens and parsers that share it (through the resolvers).
 */
public class OrderSource {

    public enum Type {
        ORDER_AHEAD,
        OPENDINING
    }

    private static Type current = Type.ORDER_AHEAD;

    /** The current order source. */
    public static Type RemoteActionCompatParcelizer() {
        return current;
    }

    /** Sets the current order source. */
    public static void RemoteActionCompatParcelizer(Type type) {
        current = type;
    }
}

package app;

/** Where an order is placed: through this app's ordering, or through the dining platform. */
public class OrderSource {

    public enum Type {
        ORDER_AHEAD,
        OPENDINING
    }
}

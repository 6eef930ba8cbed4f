package app;

/** Listener that app.OrderItemAdapter keeps; the adapter calls nothing on it. */
public interface OrderItemListener {
}

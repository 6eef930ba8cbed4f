package o;

import java.io.Serializable;

/** A group of items in a gift-card order (o.CheckoutOrder, o.ProgramRequest); nothing in the app fills its fields. */
public class OrderItemGroup implements Serializable {
}

package app;

import java.io.Serializable;

/** A tax or fee line of an order (the order model holds lists of them; no member is read). */
public class OrderCharge implements Serializable {
}

package app;

import java.io.Serializable;

/** A field of an order's form (the order model holds a list of them; no member is read). */
public class OrderField implements Serializable {
}

package app;

import java.io.Serializable;

/** A coupon applied to an order (the order model holds a list of them; no member is read). */
public class Coupon implements Serializable {
}

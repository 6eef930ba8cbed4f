package app;

import java.io.Serializable;

/** A combo line of an order (the order model holds a list of them; no member is read). */
public class ComboDetail implements Serializable {
}

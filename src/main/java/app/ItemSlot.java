package app;

import java.io.Serializable;

/** A slot of a product (the product model holds a list of them; no member is read). */
public class ItemSlot implements Serializable {
}

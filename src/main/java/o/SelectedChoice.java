/*
 * Immutable pair of id and quantity, set once in the constructor and serialized in the default
 * form.
 */
package o;

import java.io.Serializable;

/** A chosen option as the basket takes it: its choice id and quantity. */
public class SelectedChoice implements Serializable {

    private final long id;
    private final int quantity;

    public SelectedChoice(long id, int quantity) {
        this.id = id;
        this.quantity = quantity;
    }

    public long getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }
}

/*
 * Serializable bean of three strings, all null until set. Quantity is text like the group's
 * limits, so a caller must parse it before doing any arithmetic.
 */
package o;

import java.io.Serializable;

/** A sub-item of a selection group: its id, name and the quantity chosen (a string, as the group's limits are). */
public class SelectionItem implements Serializable {
    private String id;
    private String name;
    private String quantity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}

/*
 * A serializable, mutable bean of three strings; the id and combo item id have getters and
 * setters, while name can be set but has no getter here.
 */
package app;

import java.io.Serializable;

/** A combo line of an order: its id and the menu item it stands for (the cart matches combo rows by them). */
public class ComboDetail implements Serializable {
    /**
     * All three fields start as null, and the setters do no checking, so duplicate or empty ids
     * pass through unchanged.
     */
    private String id;
    private String comboItemId;
    private String name;

    public String getId() {
        return id;
    }

    public String getComboItemId() {
        return comboItemId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setComboItemId(String comboItemId) {
        this.comboItemId = comboItemId;
    }

    public void setName(String name) {
        this.name = name;
    }
}

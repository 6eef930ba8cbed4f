package app;

import java.io.Serializable;

/** A combo line of an order: its id and the menu item it stands for (the cart matches combo rows by them). */
public class ComboDetail implements Serializable {
    private String id;
    private String comboItemId;

    public String getId() {
        return id;
    }

    public String getComboItemId() {
        return comboItemId;
    }
}

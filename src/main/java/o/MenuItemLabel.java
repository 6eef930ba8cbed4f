/*
 * Serializable bean holding a single label name, which stays null until setName is called.
 */
package o;

import java.io.Serializable;

/** One of a menu item's labels ("menuitemlabels"): its name. */
public class MenuItemLabel implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

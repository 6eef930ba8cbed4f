/*
 * Serializable bean of two strings, id and name, with plain accessors and no checks, so either
 * stays null until set.
 */
package o;

import java.io.Serializable;

/** An item that a menu item suggests alongside it ("suggestedItems"): its id and name. */
public class SuggestedItem implements Serializable {
    private String id;
    private String name;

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
}

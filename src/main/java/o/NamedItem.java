/*
 * A plain bean: an item id and a name, each read and written through its own getter and setter,
 * both null until set.
 */
package o;

/** An entry with an id (its "code") and a name, as TitleColor reads it. */
public class NamedItem {
    private String itemId;
    private String name;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

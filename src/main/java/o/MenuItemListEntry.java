/*
 * Immutable name-and-price pair: both fields are set once in the constructor and only getters
 * follow, so an entry never changes after it is built.
 */
package o;

import java.io.Serializable;

/** One of a menu item's prices: its name (a size) and amount, as ProductParser reads "prices". */
public class MenuItemListEntry implements Serializable {
    private String name;
    private double price;

    public MenuItemListEntry(String name, double price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}

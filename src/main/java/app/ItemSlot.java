/*
 * A serializable description of one combo slot: its name, its description, a base price held as a
 * double, and the CartItem choices that can fill it.
 */
package app;

import java.io.Serializable;
import java.util.List;

import o.CartItem;

/**
 * A slot of a combo (the product model holds a list of them): its name, description, base price
 * and the items that may fill it, as o.ComboItemActivity lists them.
 */
public class ItemSlot implements Serializable {
    /**
     * Unlike ItemConfig, this class declares no serialVersionUID. The runtime therefore derives
     * one from the class's members, and changing them stops older serialized copies from loading.
     */
    private String name;
    private String description;
    private double basePrice;
    private List<CartItem> comboItem;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public List<CartItem> getComboItem() {
        return comboItem;
    }

    /**
     * Stores the list reference as given, so later changes to that list are seen by the slot.
     */
    public void setComboItem(List<CartItem> comboItem) {
        this.comboItem = comboItem;
    }
}

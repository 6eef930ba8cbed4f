/*
 * Holds only a list of ItemSlot values, stored and returned as given and null until it is set.
 */
package o;

import java.util.List;

import app.ItemSlot;

/** An item's modifiers as get_modifiers answers them; MenuActivity reads whether it has item slots. */
public class MenuResponse {

    private List<ItemSlot> itemSlots;

    public List<ItemSlot> getItemSlots() {
        return itemSlots;
    }

    public void setItemSlots(List<ItemSlot> itemSlots) {
        this.itemSlots = itemSlots;
    }
}

/*
 * Stores the list by reference, so later changes to the caller's list show through getItems.
 */
package o;

import java.util.List;

/** The rows that o.ItemListAdapter shows. */
public class SelectableItemList {
    private List<SelectableItem> items;

    public List<SelectableItem> getItems() {
        return items;
    }

    public void setItems(List<SelectableItem> items) {
        this.items = items;
    }
}

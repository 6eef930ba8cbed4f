/*
 * Plain mutable bean: value starts null and itemSelected starts false. The two change
 * independently through their setters, and no adapter is notified of a change.
 */
package o;

/** A checkable row of o.ItemListAdapter and o.FontChoiceAdapter: its text and whether it is selected. */
public class SelectableItem {
    private String value;
    private boolean itemSelected;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }
}

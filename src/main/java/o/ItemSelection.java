/*
 * A holder that can't be instantiated, because its private constructor keeps it a namespace for
 * the nested Listener callback.
 */
package o;

/** Selection of checkable rows (o.ItemListAdapter, o.FontChoiceAdapter). */
public final class ItemSelection {

    private ItemSelection() {
    }

    /** Told whether any row is selected after a row is ticked or unticked. */
    public interface Listener {
        void onSelectionChanged(boolean hasSelection);
    }
}

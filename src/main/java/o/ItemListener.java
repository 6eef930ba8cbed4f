/*
 * Callbacks from cart rows to their host; remove and edit pass the row's adapter position, and the
 * others pass an id or the OrderItem.
 */
package o;

/** The cart's host: what o.CartAdapter's row buttons ask of the screen that shows the list. */
public interface ItemListener {

    void onItemSelected(String itemId);

    void onRemoveClicked(int position);

    void onComboClicked(String comboId);

    void onEditClicked(int itemId, int position);

    void onEditClicked(OrderItem item);

    void onToggle(String itemId, int position, OrderItem item);
}

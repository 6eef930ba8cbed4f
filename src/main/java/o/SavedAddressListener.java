/*
 * Three callbacks for saved addresses: delete and update go by id, and selection passes the whole
 * address.
 */
package o;

/** The screen that lists saved addresses through o.SavedAddressAdapter: an address removed, picked or edited. */
public interface SavedAddressListener {
    void onDeleteAddress(String id);

    void onSelectAddress(AddressDetails address);

    void onUpdateAddress(String id, AddressDetails address);
}

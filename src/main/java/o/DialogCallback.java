/*
 * Callback interface receiving a position, the Dialog, and an item name.
 */
package o;

import android.app.Dialog;

public interface DialogCallback {
    void onItemSelected(int position, Dialog dialog, String item_name);
}

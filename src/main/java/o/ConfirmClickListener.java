/*
 * Handles the dialog button that removes a favourite. It clears the shared clickInProgress flag,
 * asks a FavoriteStoreActivity host to delete the store at the listener's position, then dismisses
 * the dialog.
 */
package o;

import android.app.Dialog;
import android.view.View;

import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;

class ConfirmClickListener implements View.OnClickListener {
    final Dialog dialog;
    final StoreClickListener storeClickListener;

    ConfirmClickListener(StoreClickListener listener, Dialog dialog) {
        this.storeClickListener = listener;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        StoreListAdapter.clickInProgress = false;
        try {
            // Only a FavoriteStoreActivity host gets the delete call; with any other activity the
            // dialog is just dismissed.
            if (StoreListAdapter.activityOf(this.storeClickListener.adapter) instanceof FavoriteStoreActivity) {
                ((FavoriteStoreActivity) StoreListAdapter.activityOf(this.storeClickListener.adapter)).deleteFavorite(this.storeClickListener.adapter.stores.get(this.storeClickListener.position));
            }

            this.dialog.dismiss();
        } catch (IndexOutOfBoundsException ioobex) {
            ioobex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

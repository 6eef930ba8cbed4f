/*
 * Dismisses the store dialog when its button is tapped. It first clears the adapter's shared
 * clickInProgress flag, so a later row or logo tap can be handled again.
 */
package o;

import android.app.Dialog;
import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final Dialog dialog;
    final StoreClickListener storeClickListener;

    CloseClickListener(StoreClickListener listener, Dialog dialog) {
        this.storeClickListener = listener;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        StoreListAdapter.clickInProgress = false;
        this.dialog.dismiss();
    }
}

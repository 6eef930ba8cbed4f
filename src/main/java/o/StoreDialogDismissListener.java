/*
 * Clears the static StoreListAdapter.clickInProgress flag on any dismissal, whether by button,
 * back or cancel, so the next store click can go through.
 */
package o;

import android.content.DialogInterface;

/**
 * Releases the shared click gate however the dialog closes.
 */
class StoreDialogDismissListener implements DialogInterface.OnDismissListener {
    final StoreClickListener storeClickListener;

    StoreDialogDismissListener(StoreClickListener listener) {
        this.storeClickListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface di) {
        StoreListAdapter.clickInProgress = false;
    }
}

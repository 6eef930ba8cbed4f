/*
 * Handles the delete-confirmation dialog's buttons. "Yes" records the row's adapter position as
 * selected, reports that row's item to the adapter's listener, and dismisses the dialog. "No" only
 * dismisses it.
 */
package o;

import android.app.Dialog;

class ConfirmDeleteCallback implements DialogButtonListener {
    final ConfirmDeleteListener listener;
    ConfirmDeleteCallback(ConfirmDeleteListener listener) {
        this.listener = listener;
    }


    @Override
    public void onButtonClick(int id, Dialog dialog, String tag) {
        if (id == PaymentRowRes.id.dialog_yes){
            // The position is read from the holder at click time, so it matches the row's current
            // place.
            this.listener.outer.selectedPosition = this.listener.holder.getAdapterPosition();
            this.listener.outer.listener.onPaymentOptionDeleted(this.listener.outer.items.get(this.listener.holder.getAdapterPosition()));
            dialog.dismiss();
        } else if (id == PaymentRowRes.id.dialog_no){
            dialog.dismiss();
        }
    }
}

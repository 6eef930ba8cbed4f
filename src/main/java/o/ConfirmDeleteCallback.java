package o;

import android.app.Dialog;

/**
 * Handles the buttons of the delete confirmation dialog. Any other id leaves the dialog open.
 */
class ConfirmDeleteCallback implements openContextMenu{
    final ConfirmDeleteListener listener;
    ConfirmDeleteCallback(ConfirmDeleteListener listener) {
        this.listener = listener;
    }


    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(int id, Dialog dialog, String tag) {
        // Confirming records the row's position and hands its item to the listener before the
        // dialog is dismissed.
        if (id == getMonths.ItemReceiver.FragmentContainerView){
            this.listener.outer.selectedPosition = this.listener.holder.MediaBrowserCompat$SearchResultReceiver();
            this.listener.outer.listener.IconCompatParcelizer(this.listener.outer.items.get(this.listener.holder.MediaBrowserCompat$SearchResultReceiver()));
            dialog.dismiss();
        } else if (id == getMonths.ItemReceiver.findFragmentById){
            dialog.dismiss();
        }
    }
}

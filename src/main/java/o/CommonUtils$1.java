package o;

import android.view.View;

/**
 * Closes whatever dialog DialogHelper keeps on screen (MediaBrowserCompat$ItemReceiver), which must be non-null when clicked.
 */
public final class CommonUtils$1 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ((android.app.Dialog) DialogHelper.MediaBrowserCompat$ItemReceiver).dismiss();
    }
}

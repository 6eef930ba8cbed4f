/*
 * Pending action that, when performed, starts the stored intent from the stored activity for a
 * result under the given request code, and does nothing if the intent is null.
 */
package app;

import android.app.Activity;
import android.content.Intent;

final class StartActivityAction extends PendingAction {

    private final Intent intent;

    private final Activity fingerprint;

    private final int requestCode;

    StartActivityAction(Intent intent, Activity activity, int destinationId) {
        this.intent = intent;
        fingerprint = activity;
        requestCode = destinationId;
    }

    @Override
    public final void perform() {
        if (intent != null) {
            fingerprint.startActivityForResult(intent, requestCode);
        }
    }

}

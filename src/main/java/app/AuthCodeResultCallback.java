/*
 * Adapts an AuthCodeResult callback to a Status ResultHolder, forwarding only the result's status
 * and dropping any other data it carries.
 */
package app;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

final class AuthCodeResultCallback extends BaseResultCallback {
    private final BaseImplementation.ResultHolder<Status> callback;

    public AuthCodeResultCallback(BaseImplementation.ResultHolder<Status> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(AuthCodeResult authCodeResult) {
        Status status = authCodeResult.getStatus();
        callback.setResult(status);
    }
}

/*
 * Service request client built from a ClientSession.Request's client id and request token, with
 * fixed numeric parameters passed to the superclass; it adds nothing to the request bundle.
 */
package app;

import android.content.Context;
import android.os.Bundle;

public final class SavedCardRequest extends ServiceRequestClient {
    public SavedCardRequest(Context context, ClientSession.Request request) {
        super(context, 65536, 65537, 20121101, request.getClientId(), request.getRequestToken());
    }

    @Override
    public void fillRequestData(Bundle data) {
        // nothing to add
    }
}

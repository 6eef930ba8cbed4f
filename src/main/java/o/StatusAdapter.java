/*
 * A base class for API calls whose result is just a Status. resultFromStatus hands back the given
 * Status itself as the Result.
 */
package o;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class StatusAdapter extends ApiImplementations.ApiMethod {
    public StatusAdapter(GoogleApiClient client) {
        super(client);
    }
    @Override // o.ApiImplementations.ApiMethod
    public Result resultFromStatus(Status status) {
        return status;
    }
}

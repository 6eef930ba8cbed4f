package o;

import com.google.android.gms.common.api.Status;

abstract class StatusAdapter extends ApiImplementations.ApiMethod {
    public StatusAdapter(ApiClient client) {
        super(client);
    }
    /**
     * The status itself is returned as the result; no separate result object is built.
     */
    @Override // o.ApiImplementations.ApiMethod
    public ApiResult resultFromStatus(Status status) {
        return status;
    }
}

package o;

import com.google.android.gms.common.api.Status;

final class TipsApplied extends ResponseCallback {
    private final ResultHolder address;

    /**
     * Only the holder is kept; each response is wrapped and stored there.
     */
    TipsApplied(RequestClient.Request request, ResultHolder address) {
        super();
        this.address = address;
    }

    @Override
    public final void onResponse(Response response) {
        this.address.setResult(new ResponseResult(response));
    }

    /**
     * A call made through a client (ExpiryYear's base, written from its calls): createResult gives
     * the result that a failure status stands for, dispatch hands the call to the client's visitor
     * that sends it.
     */
    abstract static class Base {
        private final PaymentMethodType client;

        Base(PaymentMethodType client) {
            this.client = client;
        }

        public abstract CcLastFour createResult(Status status);

        public abstract void dispatch(AutoRechargeThreshold.Visitor visitor);
    }
}

package o;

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
}

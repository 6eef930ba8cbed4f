/*
 * A request task whose handle step makes no request: it at once reports to its callback a
 * RequestResult built from the value 16 and no data.
 */
package o;

final class ReadCallbackHandler extends RequestTask {

    private final ApiClient.Callback callback;

    ReadCallbackHandler(final Endpoint endpoint,
                        final ResultType resultType,
                        final ApiClient.Callback callback) {
        super(resultType);

        this.callback = callback;
    }

    @Override
    public final void handle() {
        callback.onResult(new RequestResult(
                16,
                null));
    }
}

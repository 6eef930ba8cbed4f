/*
 * Adapts event callbacks into result callbacks: each received event is wrapped in an EventResult
 * and passed to the stored listener.
 */
package o;

final class TipsPaymentAppliedDetail extends EventCallback {
    private final ResponseResult.Listener listener;

    TipsPaymentAppliedDetail(ResponseResult owner, ResponseResult.Listener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onEvent(Event event) {
        this.listener.onResult(new EventResult(event));
    }
}

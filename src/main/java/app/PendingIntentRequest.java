/*
 * Wraps a payload and a PendingIntent as a dispatchable request tagged with a RequestKey, and
 * hands both to a pending-intent handler.
 */
package app;

import android.app.PendingIntent;

final class PendingIntentRequest extends DispatchableRequest {
    private final RequestPayload fees;
    private final PendingIntent intent;

    PendingIntentRequest(RequestOwner owner, RequestKey type, RequestPayload fees, PendingIntent intent) {
        super(type);
        this.fees = fees;
        this.intent = intent;
    }

    /**
     * The handler passed in must be a PendingIntentHandler, or the cast throws ClassCastException;
     * the request passes itself along as the third argument.
     */
    @Override
    public final void dispatchTo(RequestDispatcher.Handler handler) {
        ((PendingIntentHandler)handler).onPendingIntentRequest(this.fees, this.intent, this);
    }
}

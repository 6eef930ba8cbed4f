/*
 * Task that recomputes a transaction's pending session state through Transaction.resolveState and
 * stores it on the transaction. It then passes the transaction id and that new value to each
 * listener.
 */
package o;

import java.util.ArrayList;

final class VerificationValue extends BaseTask {
    private final Transaction call;
    private final ArrayList<Threshold.Listener> listeners;

    public VerificationValue(final Transaction call, final ArrayList<Threshold.Listener> listeners) {
        super(call);
        this.call = call;
        this.listeners = listeners;
    }

    @Override
    public final void run() {
        call.state.session.pending = Transaction.resolveState(call);
        // Listeners run only after the store, in list order, so each one reads the value already
        // saved.
        for(Threshold.Listener event: listeners) {
            event.apply(call.id, call.state.session.pending);
        }
    }
}

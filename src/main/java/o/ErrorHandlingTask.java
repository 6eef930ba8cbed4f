/*
 * Abstract base for a Play services call that keeps a ListenerHolder for its callback; subclasses
 * put the real work in execute. The constructor always sets features to null and enabled to false,
 * so every instance reports no features and not enabled.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.Feature;

public abstract class ErrorHandlingTask<A extends Api.AnyClient, L> {
    private final ListenerHolder<L> errors;
    private final Feature[] senderNames;
    private final boolean enabled;

    public ErrorHandlingTask(ListenerHolder<L> holder) {
        this.errors = holder;
        this.senderNames = null;
        this.enabled = false;
    }

    public ListenerHolder.ListenerKey<L> getErrorCallback() {
        return this.errors.getListenerKey();
    }

    /**
     * Clears the held listener through ListenerHolder.clear.
     */
    public void release() {
        this.errors.clear();
    }

    public Feature[] getSenderNames() {
        return this.senderNames;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Subclasses run their work against the client and report the outcome through resultSource.
     */
    protected abstract void execute(A client, TaskCompletionSource<Void> resultSource);
}

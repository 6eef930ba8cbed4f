package o;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.Api;

/**
 * An operation performed on a client for the listener kept in a listener holder.
 */
public abstract class ListenerOperation<A extends Api.AnyClient, L> {
  /**
   * Only the holder passed in is kept; subclasses reach the listener through getListenerHolder and
   * report completion on the task source in doExecute.
   */
  private final ListenerHolder<L> listenerHolder;

  public ListenerOperation(ListenerHolder<L> listenerHolder) {
    this.listenerHolder = listenerHolder;
  }

  public ListenerHolder<L> getListenerHolder() {
    return this.listenerHolder;
  }

  /**
   * Performs the operation on the underlying API.
   * @param client the client used as a gateway to the API
   * @param taskCompletionSource the completion source to use when the operation completes.
   */
  protected abstract void doExecute(A client, TaskCompletionSource<Boolean> taskCompletionSource);
}

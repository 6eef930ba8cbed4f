package o;

import android.os.Bundle;
import android.os.DeadObjectException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

/**
 * An implementation of the GoogleApiClient interface that runs API calls directly on the
 * clients registered with its manager.
 */
public final class ConnectionlessApiClient implements GoogleApiClient {
  /**
   * Set once listeners are notified in maybeSignIn; while set, maybeSignIn returns false at once
   * and onDisconnect posts a ResumeTask.
   */
  private boolean reconnecting = false;
  final GoogleApiManager manager;

  public ConnectionlessApiClient(GoogleApiManager manager) {
    this.manager = manager;
  }

  @Override
  public final <A extends Api.AnyClient, R extends Result, T extends ApiMethods.ApiMethodImpl<R, A>> T enqueue(
      T apiMethodImpl) {
    // Delegates to execute, so an enqueued call runs right away.
    return execute(apiMethodImpl);
  }

  @Override
  public final <A extends Api.AnyClient, T extends ApiMethods.ApiMethodImpl<? extends Result, A>> T execute(
      T apiMethodImpl) {
    try {
      manager.registry.clients.onRequest(apiMethodImpl);
      ClientRegistry registry = manager.registry;
      Api.ClientKey clientKey = apiMethodImpl.getClientKey();
      Api.Client client = registry.clientsByKey.get(clientKey);
      Api.AnyClient anyClient = client;
      // A key with no registered client throws here before any call runs.
      Preconditions.checkNotNull(anyClient, "Appropriate Api was not requested.");
      // The call runs when the client is connected or its key is not pending; a SimpleClient is
      // unwrapped to its delegate first.
      if (client.isConnected()
          || !manager.pendingKeys.containsKey(apiMethodImpl.getClientKey())) {
        apiMethodImpl.run(anyClient instanceof SimpleClient
            ? ((SimpleClient) anyClient).getDelegate() : anyClient);
      } else {
        // A disconnected client whose key is still pending fails the call right away.
        Status connectionDisabledFailure =
            new Status(17);
        apiMethodImpl.setFailedResult(connectionDisabledFailure);
      }
    } catch (DeadObjectException e) {
      // The remote service died; post a task that reports the connection as suspended.
      manager.post(new RetryTask(this, this));
    }
    // Regardless of which method was run, we return the call to the caller
    return apiMethodImpl;
  }

  @Override
  public final void onConnected(Bundle connectionHint) {}

  @Override
  public final void onStop() {}

  @Override
  public final boolean maybeSignIn() {
    if (this.reconnecting) {
      return false;
    }
    // Once the clients are connected, every registered listener is notified.
    if (manager.registry.clients.isConnected()) {
      this.reconnecting = true;
      for (RegistryListener pendingCall : manager.registry.registrations) {
        pendingCall.onSignInSuccess();
      }
      return false;
    }
    // With the clients not connected, a failure with no result is reported, and only this path
    // returns true.
    manager.onFailure((ConnectionResult) null);
    return true;
  }

  @Override
  public final void onDisconnect() {
    if (this.reconnecting) {
      this.reconnecting = false;
      manager.post(new ResumeTask(this, this));
    }
  }

  @Override
  public final void onConnectionSuspended(int i) {
    // The failure is reported before the registrations hear of the suspension, together with
    // whether reconnecting was set.
    this.manager.onFailure((ConnectionResult) null);
    this.manager.registrations.onConnectionSuspended(i, this.reconnecting);
  }

  final void reconnectIfNeeded() {
    // The flag is cleared before maybeSignIn is called again, so that call does not return early.
    if (this.reconnecting) {
      this.reconnecting = false;
      this.manager.registry.clients.disconnect();
      this.maybeSignIn();
    }
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result,
      Api<?> api, boolean connected) {}
}

/*
 * Keeps one helper per activity, found through the activity's lifecycle fragment, that collects
 * API keys and forwards lifecycle events, errors and cleanup to a single listener. attach finds or
 * creates the helper, records the key and starts the listener at once; onDestroy stops it like
 * onStop.
 */
package o;

import android.app.Activity;

import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Helper used by connectionless API usages to manage lifecycle of these client connections.
 */
public class ConnectionlessLifecycleHelper extends LifecycleCallback {
  private final ArraySet<ApiKey<?>> pendingApiKeys = new ArraySet<>();
  private ConnectionlessListener listener;

  public static void attach(Activity activity, ConnectionlessListener listener, ApiKey<?> apiKey) {
    LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
    ConnectionlessLifecycleHelper helper = fragment
        .getCallbackOrNull("ConnectionlessLifecycleHelper",
            ConnectionlessLifecycleHelper.class);
    // The constructor registers the helper under the same tag, so later attach calls for this
    // activity reuse it and add to its key set.
    if (helper == null) {
      helper = new ConnectionlessLifecycleHelper(fragment);
    }

    // Each attach replaces the listener, so only the most recent caller receives callbacks.
    helper.listener = listener;
    Preconditions.checkNotNull(apiKey, "ApiKey cannot be null");
    // A key that is already present is not added twice by the set.
    helper.pendingApiKeys.add(apiKey);
    listener.start(helper);
  }

  private ConnectionlessLifecycleHelper(LifecycleFragment fragment) {
    super(fragment);
    lifecycleFragment.addCallback("ConnectionlessLifecycleHelper", this);
  }

  @Override
  public void onStart() {
    super.onStart();
    // onStart restarts the listener while keys are pending; onStop stops it.
    checkPending();
  }

  @Override
  public void onStop() {
    super.onStop();
    listener.stop(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    listener.stop(this);
  }

  @Override
  protected final void onError(ConnectionResult connectionResult, int clientId) {
    listener.onError(connectionResult, clientId);
  }

  @Override
  protected final void onReleaseResources() {
    listener.onCleanup();
  }

  /**
   * Returns the live set itself.
   */
  final ArraySet<ApiKey<?>> getApiKeys() {
    return pendingApiKeys;
  }

  private final void checkPending() {
    if (!pendingApiKeys.isEmpty()) {
      listener.start(this);
    }
  }
}

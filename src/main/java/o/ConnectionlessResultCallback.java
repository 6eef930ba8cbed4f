package o;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * A callback for availability results that updates the state of the connectionless controller.
 * <p>
 * It fills the controller's availability map and, once the controller is finished without an
 * error, signals the threads waiting on it. The notifier is finished before returning.
 */
final class ConnectionlessResultCallback implements OnCompleteListener<Map<ApiKey<?>, String>> {
  private ResultNotifier callbackNotifier;
  private ConnectionlessController controller;

  ConnectionlessResultCallback(ConnectionlessController controller, ResultNotifier callbackNotifier) {
    this.controller = controller;
    this.callbackNotifier = callbackNotifier;
  }

  final void finishNotifier() {
    callbackNotifier.finish();
  }

  @Override
  public final void onComplete(Task<Map<ApiKey<?>, String>> result) {
    // Every state change below happens under the controller's lock, and the finally block releases
    // it on each path, including the early return.
    controller.lock.lock();
    try {
      // A result for a controller that is no longer available is dropped, but the notifier is
      // still finished so it does not stay pending.
      if (!ConnectionlessController.isAvailable(controller)) {
        callbackNotifier.finish();
        return;
      }

      if (result.isSuccessful()) {
        controller.availability = new ArrayMap<>(
            ConnectionlessController.getResults(controller).size());

        // On success every API known to the controller is marked as available.

        for (GoogleApi apiClient : (Collection<GoogleApi>) ConnectionlessController.getResults(controller).values()) {
          ConnectionlessController.getConnectionResults(controller)
              .put(apiClient.getApiKey(), ConnectionResult.RESULT_SUCCESS);
        }
      } else if (result.getException() instanceof ApiAvailabilityException) {
        ApiAvailabilityException apiException = (ApiAvailabilityException) result.getException();
        if (controller.resolveEachApi) {
          controller.availability = new ArrayMap<>(
              ConnectionlessController.getResults(controller).size());

          // Each API gets its own result from the exception; an API that is disabled for
          // this connection is stored with result code 16 instead.

          for (GoogleApi client : (Collection<GoogleApi>) ConnectionlessController.getResults(controller).values()) {
            ApiKey<?> apiKey = client.getApiKey();
            ConnectionResult unavailableConnectionResult =
                apiException.getConnectionResult(client);

            if (ConnectionlessController.shouldDisableForConnection(
                controller, client, unavailableConnectionResult)) {
              ConnectionResult saveConnectionResult =
                  new ConnectionResult(16);
              ConnectionlessController.getConnectionResults(controller)
                  .put(apiKey, saveConnectionResult);
            } else {
              ConnectionlessController.getConnectionResults(controller)
                  .put(apiKey, unavailableConnectionResult);
            }
          }
        } else {
          // Without per-API resolution, the all-success map from the exception replaces the
          // availability as a whole.
          controller.availability = apiException.createAllSuccess();
        }
      } else {
        // Any exception other than ApiException is logged and leaves an empty availability map.
        Log.e("ConnectionlessGAC", "Unexpected availability exception", result.getException());
        controller.availability = Collections.emptyMap();
      }

      // Results are copied into finalResults only once the controller is finished; waiting threads
      // are woken only when no error was recorded.
      if (controller.isFinished()) {
        controller.finalResults
            .putAll(ConnectionlessController.getConnectionResults(controller));
        if (controller.getError() == null) {
          controller.onAvailabilityResolved();
          ConnectionlessController.onCompleted(controller);
          // Signalling comes after completion is recorded and while the lock is still held, so
          // woken threads see the final maps.
          ConnectionlessController.getCondition(controller).signalAll();
        }
      }

      // Finished on the normal path as well as on the early return above.
      callbackNotifier.finish();
    } finally {
      controller.lock.unlock();
    }
  }
}

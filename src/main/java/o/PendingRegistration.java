package o;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.internal.ApiKey;

/**
 * Holds an API key together with the task source of its registration.
 */
final class PendingRegistration {
  /**
   * Both fields are null until assigned; the getters return them as stored.
   */
  private ApiKey<?> apiKey;
  private TaskCompletionSource<Boolean> taskSource;

  public final ApiKey<?> getApiKey() {
    return apiKey;
  }

  public final TaskCompletionSource<Boolean> getTaskSource() {
    return taskSource;
  }
}

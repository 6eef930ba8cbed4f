package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Removes a registration from the tracker's list of registrations once its result arrives.
 */
final class RegistrationRemover implements OnCompleteListener {
  private final RegistrationTracker manager;
  private final TaskCompletionSource taskSource;

  RegistrationRemover(RegistrationTracker manager, TaskCompletionSource taskSource) {
    this.manager = manager;
    this.taskSource = taskSource;
  }

  @Override
  public final void onComplete(Task result) {
    // The registration is removed whatever the result, success or failure.
    manager.registrations.remove(taskSource);
  }
}

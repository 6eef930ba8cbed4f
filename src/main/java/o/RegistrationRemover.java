package o;

/**
 * Removes a registration from the tracker's list of registrations once its result arrives.
 */
final class RegistrationRemover implements ResultCallback {
  private final RegistrationTracker manager;
  private final TaskCompletionSource taskSource;

  RegistrationRemover(RegistrationTracker manager, TaskCompletionSource taskSource) {
    this.manager = manager;
    this.taskSource = taskSource;
  }

  @Override
  public final void onResult(ResultHolder result) {
    // The registration is removed whatever the result, success or failure.
    manager.registrations.remove(taskSource);
  }
}

package o;

/**
 * A task that reports a suspended connection to the {@link ConnectionlessApiClient}.
 */
final class RetryTask extends StateCallback {
  private final ConnectionlessApiClient client;

  RetryTask(ConnectionlessApiClient client, GoogleApiClient apiClient) {
    super(apiClient);
    this.client = client;
  }

  @Override
  public final void execute() {
    // Cause 1 is passed on, and onConnectionSuspended forwards it to the registrations.
    client.onConnectionSuspended(1);
  }
}

/*
 * The GoogleApiClient goes only to the StateCallback constructor, and execute does nothing but
 * call reconnectIfNeeded on the stored client.
 */
package o;

/**
 * A task that has a disconnected ConnectionlessApiClient connect its clients again.
 */
final class ResumeTask extends StateCallback {
    private final ConnectionlessApiClient client;

    ResumeTask(ConnectionlessApiClient client, GoogleApiClient state) {
        super(state);
        this.client = client;
    }

    @Override
    public final void execute() {
        client.reconnectIfNeeded();
    }
}

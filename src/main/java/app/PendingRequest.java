package app;

/**
 * A request that the request store has scheduled to run after its delay (RequestStore.schedule).
 */
public class PendingRequest {
}

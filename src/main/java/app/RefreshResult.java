package app;

/**
 * The result of a refresh that RefreshRunnable applies to its controller's target.
 */
final class RefreshResult {
}

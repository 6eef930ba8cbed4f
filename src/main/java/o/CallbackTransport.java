package o;

/**
 * The transport that hands the fused location provider's updates to an app's LocationCallback; the notifiers
 * (LocationNotifier, AvailabilityNotifier) are made for it and read nothing of it.
 */
final class CallbackTransport {
}

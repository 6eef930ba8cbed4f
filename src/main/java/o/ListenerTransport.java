package o;

/**
 * The transport that hands the fused location provider's updates to an app's LocationListener; the notifiers
 * (LocationNotifier, AvailabilityNotifier) are made for it and read nothing of it.
 */
final class ListenerTransport {
}

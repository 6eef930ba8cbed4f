package app;

/**
 * A part of the measurement service's host (ComponentHost) that ForwardingProvider hands on; its
 * callers read nothing of it.
 */
public final class ShippingOptions {
}

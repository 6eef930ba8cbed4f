package app;

/**
 * What IArcWidthCallback hands over; its callers read nothing of it.
 */
public final class ArcWidthResult {
}

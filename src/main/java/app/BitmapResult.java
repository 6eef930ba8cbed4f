package app;

/**
 * What BitmapProcessor hands over; its callers read nothing of it.
 */
public final class BitmapResult {
}

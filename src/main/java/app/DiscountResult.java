package app;

/**
 * What IDiscountCallback hands over; its callers read nothing of it.
 */
public final class DiscountResult {
}

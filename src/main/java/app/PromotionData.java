package app;

/**
 * An analytics hit's a promotion (EcommerceData's promotions); its callers read nothing of it.
 */
public final class PromotionData {
}

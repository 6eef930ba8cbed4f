package app;

/**
 * An analytics hit's a product (EcommerceData's products and impressions); its callers read nothing of it.
 */
public final class ProductData {
}

package app;

/**
 * An analytics hit's the product action (EcommerceData's productAction); its callers read nothing of it.
 */
public final class ProductActionData {
}

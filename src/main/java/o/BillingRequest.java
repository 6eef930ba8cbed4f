package o;

/**
 * The request IBillingService handles; its callers read nothing of it.
 */
public final class BillingRequest {
}

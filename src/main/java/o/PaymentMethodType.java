package o;

/**
 * The client that a TipsApplied.Base call is made through; ExpiryYear reads nothing of it.
 */
interface PaymentMethodType {
}

package o;

/**
 * The request that ExpiryYear hands to its StrTokenType; nothing in the tree reads it.
 */
interface GuestOrder {
}

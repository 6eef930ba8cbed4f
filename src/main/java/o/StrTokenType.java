/*
 * A visitor variant whose visit receives the order, the call to answer and a token together.
 */
package o;

/**
 * The client that ExpiryYear's call is dispatched to: it sends the request with the call, which
 * it answers, and the token.
 */
interface StrTokenType extends AutoRechargeThreshold.Visitor {
    void visit(GuestOrder order, TipsApplied.Base call, String token);
}

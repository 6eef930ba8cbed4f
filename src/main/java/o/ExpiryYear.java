/*
 * Carries a guest order and a token, along with a payment method type that is handed to
 * TipsApplied.Base. createResult wraps a Status in a WasUpSold. dispatch casts the visitor to
 * StrTokenType, so any other visitor type fails with ClassCastException.
 */
package o;

import com.google.android.gms.common.api.Status;

final class ExpiryYear extends TipsApplied.Base
{
    private final GuestOrder order;
    private final String token;
    
    ExpiryYear(final AuthenticationMethods authenticationMethods, final PaymentMethodType paymentMethodType, final GuestOrder order, final String token) {
        super(paymentMethodType);
        this.order = order;
        this.token = token;
    }
    
    @Override
    public final CcLastFour createResult(final Status status) {
        return new WasUpSold(status);
    }
    
    @Override
    public final void dispatch(final AutoRechargeThreshold.Visitor visitor) {
        ((StrTokenType)visitor).visit(this.order, this, this.token);
    }
}

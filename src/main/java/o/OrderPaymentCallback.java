package o;

/**
 * Receives order and transaction ids, total and PayPal flag on success, or a message.
 */
public interface OrderPaymentCallback {

    /**
     * Called on success
     */
    void onSuccess(String orderId,String txnId, String total,boolean isPayPal);

    /**
     * Called on failure
     *
     * @param errorMsg message about the failure
     */
    void onFailure(String errorMsg);

}

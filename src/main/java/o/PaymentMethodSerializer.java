/*
 * Writes a payment method's type into a new JSON object under "paymentMethodType"; a null instance
 * throws NullPointerException.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodSerializer
{
    public static JSONObject toJson(PaymentMethod instance) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("paymentMethodType", instance.getPaymentMethodType());
        return jsonObject;
    }
}

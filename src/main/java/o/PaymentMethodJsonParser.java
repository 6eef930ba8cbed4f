/*
 * Copies five keys from JSON into a new PaymentMethod. A missing string key becomes null rather
 * than an empty string.
 */
package o;

import org.json.JSONObject;

/** Reads a payment method in the keys o.PaymentMethod is written with (o.PaymentMethodsParser). */
public class PaymentMethodJsonParser {
    public static PaymentMethod parse(JSONObject json) {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setPaymentMethodType(json.optString("paymentMethodType", null));
        paymentMethod.setToken(json.optString("token", null));
        paymentMethod.setNickname(json.optString("nickname", null));
        // saveCard is set only when the key exists. A missing key leaves PaymentMethod's own
        // default rather than forcing false.
        if (json.has("saveCard")) {
            paymentMethod.setSaveCard(json.optBoolean("saveCard"));
        }
        paymentMethod.setTokenType(json.optString("tokenType", null));
        return paymentMethod;
    }
}

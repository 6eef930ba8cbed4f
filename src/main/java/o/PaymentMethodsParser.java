/*
 * Turns a payment-methods JSON response into a PaymentMethodsResult. A null input gives null
 * rather than an exception; a missing "result" gives optString's default.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodsParser {

    public static PaymentMethodsResult parse(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        }

        PaymentMethodsResult envResult = new PaymentMethodsResult();
        envResult.setResult(jsonObject.optString("result"));

        // When the array is absent the list is never set, so it stays at whatever
        // PaymentMethodsResult starts with.
        JSONArray paymentMethodsArray = jsonObject.optJSONArray("paymentMethods");
        if (paymentMethodsArray != null) {
            ArrayList<PaymentMethod> paymentMethods = new ArrayList<>();
            for (int i = 0; i < paymentMethodsArray.length(); i++) {
                // getJSONObject throws JSONException when an element is not an object, which ends
                // the whole parse.
                paymentMethods.add(PaymentMethodJsonParser.parse(paymentMethodsArray.getJSONObject(i)));
            }

            envResult.setPaymentMethods(paymentMethods);
        }

        return envResult;
    }

}

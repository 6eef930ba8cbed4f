/*
 * Builds a SubscriptionResponse from a JSON object: it reads the result text with optString and
 * maps each element of an optional subscriptions array through SubscriptionMapper, keeping their
 * order.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.SubscriptionInfo;

public class SubscriptionParser {
    public static SubscriptionResponse parse(JSONObject response) throws JSONException {
        if (response == null) {
            return null;
        }
        SubscriptionResponse subscriptionResponse = new SubscriptionResponse();
        subscriptionResponse.setStrResult(response.optString("result"));

        // A missing or non-array subscriptions key leaves the list unset. An element that is not
        // an object makes getJSONObject throw JSONException.
        JSONArray arr = response.optJSONArray("subscriptions");
        if (arr != null) {
            ArrayList<SubscriptionInfo> subscriptions = new ArrayList<SubscriptionInfo>();
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                SubscriptionInfo subscription = SubscriptionMapper.fromJson(obj);
                subscriptions.add(subscription);
            }
            subscriptionResponse.setSubscriptions(subscriptions);
        }

        return subscriptionResponse;
    }
}

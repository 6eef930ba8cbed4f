/*
 * Builds a SubscriptionInfo from one subscription JSON object. Three top-level strings are copied
 * first, then the nested "subscription" and "paymentInfo" sections fill a Subscription and a
 * PaymentInfo, which are attached at the end. Every read uses the opt accessors, so a missing or
 * mistyped key becomes a default instead of an exception. No state is kept between calls.
 */
package o;

import org.json.JSONObject;

import app.SubscriptionInfo;

public class SubscriptionMapper
{
    /**
     * Returns a new SubscriptionInfo on each call; the input object is only read, never changed.
     */
    public static SubscriptionInfo fromJson(JSONObject input)
    {
        // Null input gives null rather than an empty UserSubscription.
        if (input == null)
        {
            return null;
        }

        SubscriptionInfo userSubscription = new SubscriptionInfo();

        // optJSONObject returns null both when the key is absent and when its value is not an
        // object, which is what the two null checks below rely on.
        JSONObject paymentInfoObject = input.optJSONObject("paymentInfo");
        JSONObject subscriptionObject = input.optJSONObject("subscription");
        // optString returns an empty string for missing keys, so these setters never receive null.
        userSubscription.setStrExpirationDate(input.optString("expirationDate"));
        userSubscription.setStrSubscribeDatetime(input.optString("subscribeDatetime"));
        userSubscription.setStrSubscriptionStatus(input.optString("subscriptionStatus"));

        // process subscription
        Subscription subscription = new Subscription();
        // Both objects are always created and attached, even when their JSON section is absent, so
        // callers get defaults rather than null.
        PaymentInfo paymentInfo = new PaymentInfo();

        if (subscriptionObject != null)
        {
            subscription.setAcceptEnrollees(subscriptionObject.optBoolean("acceptEnrollees"));
            subscription.setStrCode(subscriptionObject.optString("code"));
            subscription.setStrLabel(subscriptionObject.optString("label"));
            // optInt yields 0 and optBoolean yields false when the key is missing or its value
            // cannot be converted.
            subscription.setMinRedemptionInterval(subscriptionObject.optInt("minRedemptionInterval"));
            subscription.setNumberOfPeriod(subscriptionObject.optInt("numberOfPeriod"));
            subscription.setPeriodicType(subscriptionObject.optString("periodicType"));
            // Price stays text: optString converts a non-string value with toString, so a JSON
            // number 9.99 arrives as the string "9.99".
            subscription.setStrPrice(subscriptionObject.optString("price"));
        }

        if (paymentInfoObject != null)
        {
            // A month sent as the numeric string "07" still becomes 7 because optInt parses
            // strings, while an unparseable value gives 0.
            paymentInfo.setCcExpirationMonth(paymentInfoObject.optInt("ccExpirationMonth"));
            paymentInfo.setCcExpirationYear(paymentInfoObject.optInt("ccExpirationYear"));
            paymentInfo.setCcLastFour(paymentInfoObject.optString("ccLastFour"));
            paymentInfo.setCreditCardType(paymentInfoObject.optString("creditCardType"));
            paymentInfo.setNickname(paymentInfoObject.optString("nickname"));
            paymentInfo.setPaymentMethodType(paymentInfoObject.optString("paymentMethodType"));
            paymentInfo.setPaymentTokenType(paymentInfoObject.optString("paymentTokenType"));
            paymentInfo.setSavedCardCode(paymentInfoObject.optString("savedCardCode"));
            paymentInfo.setTokenLastFour(paymentInfoObject.optString("tokenLastFour"));
        }

        // Attached only after filling, whether or not the sections were present.
        userSubscription.setPaymentInfo(paymentInfo);
        userSubscription.setSubscription(subscription);

        // The result always carries a Subscription and a PaymentInfo, filled or left at their
        // constructor defaults.
        return userSubscription;
    }
}

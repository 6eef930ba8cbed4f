/*
 * Builds a PaymentCard from a JSON object. Plain strings are copied with optString, expiration
 * month and year are parsed as longs, and the two default flags are parsed as booleans. The
 * address object goes through AddressParser.
 */
package o;

import org.json.JSONObject;

public class PaymentCardParser {


    public static PaymentCard parse(JSONObject jsonObject) {
        PaymentCard create = new PaymentCard();
        create.setCardHolderName(jsonObject.optString("cardholderName"));
        create.setCardType(jsonObject.optString("cardType"));
        create.setLastFour(jsonObject.optString("lastFour"));
        // A missing key yields an empty string from optString, so an absent month is skipped. A
        // non-numeric month such as "May" throws NumberFormatException.
        if (!"".equals(jsonObject.optString("expirationMonth")) && jsonObject.optString("expirationMonth") != null) {
            create.setExpirationMonth(Long.parseLong(jsonObject.optString("expirationMonth")));
        }
        // The year is set only when non-empty; a non-numeric value still throws
        // NumberFormatException.
        if (!"".equals(jsonObject.optString("expirationYear"))) {
            create.setExpirationYear(Long.parseLong(jsonObject.optString("expirationYear")));
        }
        create.setSavedCardCode (jsonObject.optString("savedCardCode"));
        if (jsonObject.optString("isAutoRechargeDefault") != null) {
            // parseBoolean returns true only for "true", in any letter case. A missing key gives
            // an empty string, so the flag is set to false rather than left alone.
            create.setAutoRechargeDefault(Boolean.parseBoolean(jsonObject.optString("isAutoRechargeDefault")));
        }
        if (jsonObject.optString("isPayByMobileDefault") != null) {
            create.setPayByMobileDefault(Boolean.parseBoolean(jsonObject.optString("isPayByMobileDefault")));
        }
        if (jsonObject.optString("address") != null) {
            // optJSONObject returns null when the address is absent or is not an object, and that
            // null is then passed to AddressParser.parse.
            create.setAddress(AddressParser.parse(jsonObject.optJSONObject("address")));
        } if (jsonObject.optString("nickname") != null) {
            create.setNickName(jsonObject.optString("nickname"));
        }

        return create;
    }
}

/*
 * Turns one JSON object into an AccountFields by copying thirteen string keys through o.JsonUtils,
 * then the optional perks array. Each perk becomes a Perk with an integer code and a string label.
 * When the perks array is absent, setPerks is never called.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import o.Perk;

/** The account's fields of the account service's answers; null for null input. */
public class FieldsParser {
    public static AccountFields fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        AccountFields fields = new AccountFields();
        fields.setFavoriteStore(o.JsonUtils.optString(json, "favoriteStore"));
        fields.setCustomerNumber(o.JsonUtils.optString(json, "customerNumber"));
        fields.setFirstName(o.JsonUtils.optString(json, "firstName"));
        fields.setLastName(o.JsonUtils.optString(json, "lastName"));
        fields.setEmail(o.JsonUtils.optString(json, "email"));
        fields.setPhone(o.JsonUtils.optString(json, "phone"));
        fields.setMobilePhone(o.JsonUtils.optString(json, "mobilePhone"));
        fields.setAddress1(o.JsonUtils.optString(json, "address1"));
        fields.setAddress2(o.JsonUtils.optString(json, "address2"));
        fields.setCity(o.JsonUtils.optString(json, "city"));
        fields.setStateProvince(o.JsonUtils.optString(json, "stateProvince"));
        fields.setPostalCode(o.JsonUtils.optString(json, "postalCode"));
        fields.setCountry(o.JsonUtils.optString(json, "country"));
        // optJSONArray gives null when the key is missing or does not hold an array, so perks are
        // set only for a real array; an empty array gives an empty list.
        JSONArray perks = json.optJSONArray("perks");
        if (perks != null) {
            List<Perk> list = new ArrayList<>();
            for (int i = 0; i < perks.length(); i++) {
                // A Perk is added for every index, even one whose entry is not an object (item is
                // then null), so the list always has as many entries as the array.
                JSONObject item = perks.optJSONObject(i);
                Perk perk = new Perk();
                perk.setCode(o.JsonUtils.optInteger(item, "code"));
                perk.setLabel(o.JsonUtils.optString(item, "label"));
                list.add(perk);
            }
            fields.setPerks(list);
        }
        return fields;
    }
}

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
        JSONArray perks = json.optJSONArray("perks");
        if (perks != null) {
            List<Perk> list = new ArrayList<>();
            for (int i = 0; i < perks.length(); i++) {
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

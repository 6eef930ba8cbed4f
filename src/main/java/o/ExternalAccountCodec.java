/*
 * Converts ExternalAccount objects to and from JSON. Both directions use the same five keys
 * through JsonFields.getString and JSONObject.putOpt.
 */
package o;

import app.JsonFields;
import org.json.JSONException;
import org.json.JSONObject;

public class ExternalAccountCodec {
    /**
     * A null object gives null; otherwise each of the five keys is read into its setter, whether
     * or not the key is present.
     */
    public static ExternalAccount fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        ExternalAccount account = new ExternalAccount();
        account.setIntegration(JsonFields.getString(json, "integration"));
        account.setAccountCode(JsonFields.getString(json, "accountCode"));
        account.setAccessToken(JsonFields.getString(json, "accessToken"));
        account.setAppIdentifier(JsonFields.getString(json, "appIdentifier"));
        account.setintegrationDetail(JsonFields.getString(json, "integrationDetail"));
        return account;
    }

    public static JSONObject toJson(ExternalAccount account) throws JSONException {
        JSONObject json = new JSONObject();
        // Integration is the only required field, so a null value throws before any key is
        // written. The other four keys are left out by putOpt when their value is null.
        if (account.getIntegration() == null) {
            throw new JSONException("ExternalAccount.integration may not be null");
        }
        json.putOpt("integration", account.getIntegration());
        json.putOpt("accountCode", account.getAccountCode());
        json.putOpt("accessToken", account.getAccessToken());
        json.putOpt("appIdentifier", account.getAppIdentifier());
        json.putOpt("integrationDetail", account.getintegrationDetail());
        return json;
    }
}

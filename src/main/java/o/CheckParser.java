package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads the open check reply (getOpenCheckWithAvailableRewardsBranded): the wallets that can pay toward the check. */
public class CheckParser {
    public static CheckDetails parse(JSONObject json) {
        if (json == null || json.optJSONObject("check") == null) {
            return null;
        }
        CheckDetails details = new CheckDetails();
        List<RewardWallet> wallets = new ArrayList<>();
        JSONArray array = json.optJSONArray("availableRewards");
        for (int i = 0; array != null && i < array.length(); i++) {
            RewardWallet wallet = new RewardWallet();
            wallet.setWalletCode(array.optJSONObject(i).optLong("walletCode"));
            wallet.setName(array.optJSONObject(i).optString("name"));
            wallet.setBalance(array.optJSONObject(i).optDouble("balance"));
            wallets.add(wallet);
        }
        details.setAvailableRewards(wallets);
        return details;
    }
}

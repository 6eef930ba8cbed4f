/*
 * Builds a fresh WalletInfo from the walletCode and walletName keys of the given object, both read
 * through JsonUtils, which decides what a missing key yields.
 */
package o;

import org.json.JSONObject;

import core.WalletInfo;

/** Reads one wallet of the transaction history's walletInfo list (code and name), as o.TransactionHistoryParser calls it. */
public class WalletInfoParser {
    public static WalletInfo parse(JSONObject json) {
        WalletInfo wallet = new WalletInfo();
        wallet.setWalletCode(JsonUtils.readLong(json, "walletCode"));
        wallet.setWalletName(JsonUtils.readString(json, "walletName"));
        return wallet;
    }
}

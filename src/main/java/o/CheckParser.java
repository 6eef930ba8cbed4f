/*
 * Turns an open-check JSON reply into a CheckDetails. parse first requires a "check" object, then
 * builds the wallet list and hands that object to parseCheck, which fills the header, line items
 * and totals. An absent array yields an empty list, and an absent header or totals object leaves
 * that part unset.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the open check reply (getOpenCheckWithAvailableRewardsBranded): the wallets that can pay
 * toward the check, and the check itself (header, lines, totals) with the amount a tip is reckoned on.
 */
public class CheckParser {
    public static CheckDetails parse(JSONObject json) throws JSONException {
        // Returning null here, before anything is built, lets callers tell a reply with no check
        // apart from an empty one.
        if (json == null || json.optJSONObject("check") == null) {
            return null;
        }
        CheckDetails details = new CheckDetails();
        List<RewardWallet> wallets = new ArrayList<>();
        JSONArray array = json.optJSONArray("availableRewards");
        // The null test sits in the loop condition, so a missing "availableRewards" array gives an
        // empty wallet list rather than null.
        for (int i = 0; array != null && i < array.length(); i++) {
            RewardWallet wallet = new RewardWallet();
            wallet.setWalletCode(array.optJSONObject(i).optLong("walletCode"));
            wallet.setName(array.optJSONObject(i).optString("name"));
            // optDouble yields NaN when "balance" is missing, so a wallet without a balance does
            // not read as zero.
            wallet.setBalance(array.optJSONObject(i).optDouble("balance"));
            wallets.add(wallet);
        }
        details.setAvailableRewards(wallets);
        details.setCheck(parseCheck(json.getJSONObject("check")));
        // The null fallback keeps a missing baseTipAmount as null instead of the empty string
        // optString would otherwise give.
        details.setbaseTipAmount(json.optString("baseTipAmount", null));
        return details;
    }

    private static ItemsResponse parseCheck(JSONObject json) throws JSONException {
        ItemsResponse check = new ItemsResponse();
        JSONObject header = json.optJSONObject("header");
        if (header != null) {
            CheckHeaderInfo info = new CheckHeaderInfo();
            info.setNumber(header.optString("number"));
            info.setTableNumber(header.optString("tableNumber"));
            check.setHeaderInfo(info);
        }
        List<LineItem> items = new ArrayList<>();
        JSONArray lines = json.optJSONArray("items");
        for (int i = 0; lines != null && i < lines.length(); i++) {
            // Unlike the optional lookups around it, getJSONObject throws JSONException when an
            // element is not an object, which aborts the whole parse.
            JSONObject line = lines.getJSONObject(i);
            LineItem item = new LineItem();
            item.setName(line.optString("name"));
            // Quantity and price stay strings exactly as sent; a missing field becomes an empty
            // string.
            item.setQuantity(line.optString("quantity"));
            item.setPrice(line.optString("price"));
            items.add(item);
        }
        check.setItems(items);
        JSONObject totals = json.optJSONObject("totals");
        if (totals != null) {
            ReceiptTotals receiptTotals = new ReceiptTotals();
            receiptTotals.setCheckTotal(totals.optString("checkTotal"));
            receiptTotals.setSubTotal(totals.optString("subTotal"));
            receiptTotals.setTaxTotal(totals.optString("taxTotal"));
            receiptTotals.setTipTotal(totals.optString("tipTotal"));
            receiptTotals.setTenderTotal(totals.optString("tenderTotal"));
            receiptTotals.setDiscountTotal(totals.optString("discountTotal"));
            check.setTotals(receiptTotals);
        }
        return check;
    }
}

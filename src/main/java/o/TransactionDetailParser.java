/*
 * Builds a new TransactionEntry per call, reading walletCode as a long and amount as a double
 * through JsonUtils.
 */
package o;

import org.json.JSONObject;

import app.TransactionEntry;

/** Reads one line of a transaction (its wallet and amount) as o.TransactionParser needs it. */
public class TransactionDetailParser {
    public static TransactionEntry parse(JSONObject json) {
        TransactionEntry entry = new TransactionEntry();
        entry.setWalletCode(JsonUtils.readLong(json, "walletCode"));
        entry.setAmount(JsonUtils.readDouble(json, "amount"));
        return entry;
    }
}

/*
 * Gson fills transactionStatus from the JSON key TransactionStatus. If the key is missing, the
 * field stays 0, which matches neither pending nor done.
 */
package app;

import com.google.gson.annotations.SerializedName;

/** The state of a pump's transaction (GetTransactionResultEx's TransactionResult): 1 pending, 2 done. */
public class TransactionResult {
    @SerializedName("TransactionStatus")
    private long transactionStatus;

    public long getTransactionStatus() {
        return transactionStatus;
    }
}

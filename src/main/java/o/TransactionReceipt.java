/*
 * A Gson model whose one field is filled from the JSON key "Receipt"; it has no setter, so the
 * value comes from deserialization.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The pump service's receipt of a finished fuel sale (GetTransactionReceipt's TransactionReceipt). */
public class TransactionReceipt implements Serializable {
    @SerializedName("Receipt")
    private String receipt;

    public String getReceipt() {
        return receipt;
    }
}

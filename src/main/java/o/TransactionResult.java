/*
 * Holds a transaction response made of an error part and a receipt part. Gson maps them from the
 * "Error" and "TransactionReceipt" keys, and @Expose keeps both fields when Gson is set to skip
 * fields without that annotation.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionResult implements Serializable {
    private static final long serialVersionUID = -6038290137508484883L;
    @Expose
    @SerializedName("Error")
    private ApiError error;
    @Expose
    @SerializedName("TransactionReceipt")
    private TransactionReceipt transactionReceipt;

    public ApiError getError() {
        return this.error;
    }

    public void setError(ApiError error) {
        this.error = error;
    }

    public TransactionReceipt getTransactionReceipt() {
        return this.transactionReceipt;
    }

    public void setTransactionReceipt(TransactionReceipt transactionReceipt) {
        this.transactionReceipt = transactionReceipt;
    }
}

/*
 * Gson maps a receipt string and a session id to the JSON keys "Receipt" and "SessionID".
 */
package o;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ReceiptInfo implements Serializable {


    private static final long serialVersionUID = 8152344300854398156L;

    @Expose @SerializedName("Receipt")
    private String receipt;
    @Expose @SerializedName("SessionID")
    private Integer sessionID;

    public String getReceipt() {
        return this.receipt;
    }

    public void setReceipt(final String receipt) {
        this.receipt = receipt;
    }

    public Integer getSessionID() {
        return this.sessionID;
    }

    public void setSessionID(final Integer sessionID) {
        this.sessionID = sessionID;
    }
}

/*
 * Gson fills code and message from a reply's ID and Message keys; a missing key leaves 0 and null,
 * so a reply without ID reads as success.
 */
package o;

import com.google.gson.annotations.SerializedName;

/** The Error part of the pump service's replies: ID 0 is success, else Message says why. */
public class ApiError {
    @SerializedName("ID")
    private int code;

    @SerializedName("Message")
    private String message;

    public int getCode() { return code; }
    public String getMessage() { return message; }
}

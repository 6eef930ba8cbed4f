/*
 * Holds an API error and its display message, which Gson maps from the JSON keys "Error" and
 * "DisplayMessage".
 */
package app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import o.ApiError;

public class ErrorResult {

    @Expose
    @SerializedName("Error")
    private ApiError error;

    @Expose
    @SerializedName("DisplayMessage")
    private String displayMessage;

    public ApiError getError() {
        return this.error;
    }

    public void setError(final ApiError error) {
        this.error = error;
    }

    public String getDisplayMessage() {
        return this.displayMessage;
    }

    public void setDisplayMessage(final String displayMessage) {
        this.displayMessage = displayMessage;
    }
}

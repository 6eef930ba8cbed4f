/*
 * Holds the status and result text PumpActivationParser builds, set once in the constructor.
 */
package app;

import o.ApiError;

/** ActivateStorePump's reply: its status (code 0 when the pump is activated) and result text. */
public class PumpActivation {
    private ApiError status;
    private String result;

    public PumpActivation(ApiError status, String result) {
        this.status = status;
        this.result = result;
    }

    public ApiError getStatus() {
        return status;
    }

    /**
     * Returns the stored String, typed as Object.
     */
    public Object getResult() {
        return result;
    }
}

package app;

/**
 * Serialized under the capitalized keys "Error" and "DisplayMessage", not the Java field names.
 */
public class ErrorResult {

    @JsonExposed
    @JsonKey(name="Error")
    private ErrorDetail error;

    @JsonExposed
    @JsonKey(name="DisplayMessage")
    private String displayMessage;

    public ErrorDetail getError() {
        return this.error;
    }

    public void setError(final ErrorDetail error) {
        this.error = error;
    }

    public String getDisplayMessage() {
        return this.displayMessage;
    }

    public void setDisplayMessage(final String displayMessage) {
        this.displayMessage = displayMessage;
    }
}

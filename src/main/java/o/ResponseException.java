package o;

/**
 * Exception that carries the raw response text.
 */
public class ResponseException extends Exception {


    private String response;

    public ResponseException(String response) {
        // No message is passed up, so getMessage() returns null.
        super();
        this.response = response;
    }

    /**
     * @return the raw response text
     */
    public String getResponse() {
        return this.response;
    }

}

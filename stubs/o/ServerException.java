package o;

/** Stand-in for the loyalty SDK's exception for a request the server refused (the SDK can't be had). */
public class ServerException extends ApiException {
    public ServerException(String message) {
        super(message);
    }
}

/*
 * Mutable holder filled field by field through setters by the parser. The error part, token,
 * session id and QR code can be read back; the display message only has a setter here.
 */
package o;

/**
 * The pump service's sign-in reply (GetAuthToken) as o.ResponseParser reads it: its Error part as
 * the reply's data (code 0 is success, else the message says why), the session's token and id, the
 * QR token and the display message.
 */
public class ServerInfo {
    private String displayMessage;
    private ErrorInfo error;
    private String token;
    private String sessionId;
    private QrCode qr;

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public void setError(ErrorInfo error) {
        this.error = error;
    }

    /**
     * Returns what setError stored; it stays null until the parser sets it.
     */
    public ErrorInfo getData() {
        return error;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Null until setToken is called, for example when the reply carried no token.
     */
    public String getToken() {
        return token;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setQr(QrCode qr) {
        this.qr = qr;
    }

    public QrCode getQr() {
        return qr;
    }

    /** The token the QR code shows (null where the reply has none). */
    public static class QrCode {
        private final String value;

        /**
         * The value is fixed at construction and cannot change afterwards.
         */
        public QrCode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}

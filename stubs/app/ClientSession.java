package app;

/**
 * Stand-in for the Facebook SDK's login client (Facebook sign-in is not rebuilt): its request,
 * the application's client id and the request's token.
 */
public final class ClientSession {
    private ClientSession() {
    }

    public static final class Request {
        private final String clientId;
        private final String requestToken;

        public Request(String clientId, String requestToken) {
            this.clientId = clientId;
            this.requestToken = requestToken;
        }

        public String getClientId() {
            return clientId;
        }

        public String getRequestToken() {
            return requestToken;
        }
    }
}

package o;

import android.os.Bundle;

/**
 * Stand-in for the third-party sign-in SDK's profile query (the SDK is not rebuilt): a query for
 * the signed-in user's fields with a token; sent, it reaches no service, so its callback is not
 * called.
 */
public class GraphQuery {
    private final LoginOutcome.AccessToken token;
    private final Callback callback;
    private Bundle parameters = new Bundle();

    private GraphQuery(LoginOutcome.AccessToken token, Callback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphQuery create(LoginOutcome.AccessToken token, Callback callback) {
        return new GraphQuery(token, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Empty here, unlike the SDK's request, which always answers its callback with data or an
     * error.
     */
    public void send() {
    }

    public interface Callback {
        void onCompleted(org.json.JSONObject graphObject, GraphReply reply);
    }
}

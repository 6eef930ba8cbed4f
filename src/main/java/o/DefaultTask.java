/*
 * Stores, unchanged, the client id and secret, the device, the session, the guid, the base URL and
 * the context a task was made with, in package-visible final fields; nothing here acts on them.
 */
package o;

import android.content.Context;

/**
 * The task o.TaskFactory makes: it keeps the client, device, session and server it is for.
 */
public class DefaultTask implements Task {
    final String clientId;
    final String clientSecret;
    final String deviceId;
    final String sessionId;
    final String guid;
    final String baseUrl;
    final Context context;

    public DefaultTask(String clientId, String clientSecret, String deviceId, String sessionId, String guid,
                       String baseUrl, Context context) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.guid = guid;
        this.baseUrl = baseUrl;
        // The context is kept as given, not as its application context.
        this.context = context;
    }
}

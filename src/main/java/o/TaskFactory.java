/*
 * Builds a Task by passing client credentials, device and session ids, a guid, a base URL and a
 * context straight to DefaultTask.
 */
package o;

import android.content.Context;

public class TaskFactory {

    public static Task create(String clientId, String clientSecret, String deviceId, String sessionId,
                              String guid, String baseUrl, Context context) {

        return new DefaultTask(clientId, clientSecret, deviceId, sessionId, guid, baseUrl, context);
    }
}

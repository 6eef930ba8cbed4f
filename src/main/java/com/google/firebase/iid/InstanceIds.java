/*
 * Adapts four arguments to the constructor's shape. The user agent and the heartbeat become
 * providers that return the given instances, and the installations API is fetched from the app's
 * component registry at construction time.
 */
package com.google.firebase.iid;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.UserAgentPublisher;

/**
 * Makes a FirebaseInstanceId (o.FirebaseInstanceIdFactory's) through the served class's own
 * constructor, which is package-private. The served version takes the user agent and heartbeat
 * as providers and the app's installations, and no event subscriber.
 */
public final class InstanceIds {
    private InstanceIds() {
    }

    public static FirebaseInstanceId create(FirebaseApp app, Subscriber subscriber,
            UserAgentPublisher userAgent, HeartBeatInfo heartBeat) {
        // Each provider lambda returns the one captured instance on every get.
        return new FirebaseInstanceId(app, () -> userAgent, () -> heartBeat,
                app.get(FirebaseInstallationsApi.class));
    }
}

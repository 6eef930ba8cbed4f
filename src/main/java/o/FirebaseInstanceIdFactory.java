/*
 * Component factory that the Firebase component runtime uses to build the instance-id object.
 * create takes the app, event subscriber, user-agent publisher and heartbeat info from the
 * container and passes all four to InstanceIds.create.
 */
package o;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.events.Subscriber;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.iid.InstanceIds;
import com.google.firebase.platforminfo.UserAgentPublisher;

public final class FirebaseInstanceIdFactory
implements ComponentFactory {
    /**
     * The private constructor makes this the only instance.
     */
    public static final ComponentFactory FACTORY = new FirebaseInstanceIdFactory();

    private FirebaseInstanceIdFactory() {
    }

    @Override
    public final Object create(ComponentContainer container) {
        FirebaseApp app = container.get(FirebaseApp.class);
        Subscriber subscriber = container.get(Subscriber.class);
        UserAgentPublisher userAgentSource = container.get(UserAgentPublisher.class);
        return InstanceIds.create(app, subscriber, userAgentSource, container.get(HeartBeatInfo.class));
    }
}

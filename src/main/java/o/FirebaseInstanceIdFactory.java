package o;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

public final class FirebaseInstanceIdFactory
implements DependencyFactory {
    public static final DependencyFactory FACTORY = new FirebaseInstanceIdFactory();

    private FirebaseInstanceIdFactory() {
    }

    /**
     * Resolves four dependencies from the container and builds a new FirebaseInstanceId on every
     * call. FACTORY is one shared instance.
     */
    @Override
    public final Object create(DependencyContainer container) {
        FirebaseApp app = container.get(FirebaseApp.class);
        EventSubscriber subscriber = container.get(EventSubscriber.class);
        UserAgentSource userAgentSource = container.get(UserAgentSource.class);
        return new FirebaseInstanceId(app, subscriber, userAgentSource, container.get(HeartbeatSource.class));
    }
}

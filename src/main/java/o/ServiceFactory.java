package o;

import android.content.Context;

public final class ServiceFactory
implements InstanceFactory {
    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    public static final InstanceFactory INSTANCE = new ServiceFactory();

    private ServiceFactory() {
    }

    @Override
    public final Object create(ComponentLookup componentLookup) {
        // Resolves the app, context and dependency from the lookup on every create call.
        return ServiceInstances.create(componentLookup.get(com.google.firebase.FirebaseApp.class), componentLookup.get(Context.class), componentLookup.get(ServiceDependency.class));
    }
}

/*
 * Firebase component factory that builds the service from the container's FirebaseApp, Context and
 * ServiceDependency, in that argument order. It exposes one shared instance and has a private
 * constructor.
 */
package o;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ServiceFactory
implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new ServiceFactory();

    private ServiceFactory() {
    }

    @Override
    public final Object create(ComponentContainer componentLookup) {
        return ServiceInstances.create(componentLookup.get(com.google.firebase.FirebaseApp.class), componentLookup.get(Context.class), componentLookup.get(ServiceDependency.class));
    }
}

package o;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Stands in for the Firebase service that ServiceFactory makes from the app, its context and a
 * dependency: the service is not rebuilt on this host, so this keeps what it is made from.
 */
final class ServiceInstances {
    private final FirebaseApp app;
    private final Context context;
    private final ServiceDependency dependency;

    private ServiceInstances(FirebaseApp app, Context context, ServiceDependency dependency) {
        this.app = app;
        this.context = context;
        this.dependency = dependency;
    }

    static ServiceInstances create(FirebaseApp app, Context context, ServiceDependency dependency) {
        return new ServiceInstances(app, context, dependency);
    }
}

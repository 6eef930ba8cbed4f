/*
 * Extends Play services' LifecycleCallback with two hooks that subclasses implement: onError, for
 * a client's failed connection with that client's id, and onReleaseResources. The constructor
 * gives the fragment to the parent and also keeps the same reference in lifecycleFragment for
 * subclasses.
 */
package o;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * A Play services lifecycle callback (the served one, on its activity's lifecycle fragment) that
 * keeps its fragment and answers a client's connection error and the release of its resources
 * (ConnectionlessLifecycleHelper).
 */
abstract class LifecycleCallback extends com.google.android.gms.common.api.internal.LifecycleCallback {
    protected final LifecycleFragment lifecycleFragment;

    LifecycleCallback(LifecycleFragment fragment) {
        super(fragment);
        this.lifecycleFragment = fragment;
    }

    protected abstract void onError(ConnectionResult connectionResult, int clientId);

    protected abstract void onReleaseResources();
}

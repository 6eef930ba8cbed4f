/*
 * Hosts a remote Street View panorama fragment delegate inside an AndroidX fragment.
 * DelegatingFragment passes each lifecycle callback to a FragmentDelegate. That FragmentDelegate
 * creates the remote IStreetViewPanoramaFragmentDelegate only after an activity has been attached
 * and the DeferredLifecycleHelper has asked for a delegate through createDelegate. The created
 * delegate is wrapped in RemoteCallbacks, which relays each call across the binder, passes state
 * bundles in and out around the call, and rethrows RemoteException as RuntimeRemoteException.
 * Panorama-ready callbacks held in the pending list go to the delegate as soon as it exists.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.StreetViewLifecycleDelegate;
import com.google.android.gms.maps.internal.zzcb;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

public class DelegatingFragment extends Fragment {
    /**
     * There is one delegate helper per fragment instance, and it keeps the activity and the remote
     * delegate for the whole lifecycle.
     */
    private final FragmentDelegate delegate = new FragmentDelegate(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching may be the step that completes flush's conditions, so the remote delegate can
        // be created here if createDelegate has already run.
        delegate.attach(activity);
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        // Relax the thread policy while inflating; the previous policy is always restored.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            super.onInflate(activity, attributeSet, bundle);
            FragmentDelegate fragmentDelegate = this.delegate;
            // attach also runs here because a fragment inflated from a layout gets onInflate
            // before onAttach. An empty options bundle goes to the delegate with the saved state.
            fragmentDelegate.attach(activity);
            Bundle options = new Bundle();
            fragmentDelegate.onInflate(activity, options, bundle);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // RemoteCallbacks.onCreate reads the fragment arguments, so arguments must be set before
        // this point for StreetViewPanoramaOptions to reach the remote side.
        this.delegate.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // super is not called, and the view comes from the delegate helper rather than the base
        // Fragment.
        return this.delegate.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.delegate.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.delegate.onResume();
    }

    @Override
    public void onPause() {
        // Teardown callbacks reach the delegate before super, the reverse of start-up, where super
        // runs first.
        this.delegate.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        this.delegate.onStop();
        super.onStop();
    }

    @Override
    public void onDetach() {
        this.delegate.onDestroy();
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        this.delegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        this.delegate.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (bundle != null) {
            // Setting this class's loader lets parcelables in the saved state, such as panorama
            // options, be unmarshalled with the app's classes.
            bundle.setClassLoader(DelegatingFragment.class.getClassLoader());
        }
        super.onActivityCreated(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(DelegatingFragment.class.getClassLoader());
        }
        super.onSaveInstanceState(bundle);
        // The delegate writes its own state after super, into the same bundle.
        this.delegate.onSaveInstanceState(bundle);
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
    }

    /**
     * Adapts the remote fragment delegate to StreetViewLifecycleDelegate, and each method forwards
     * one call.
     */
    static final class RemoteCallbacks implements StreetViewLifecycleDelegate {
        private final IStreetViewPanoramaFragmentDelegate remote;
        private final Fragment fragment;

        public RemoteCallbacks(Fragment fragment, IStreetViewPanoramaFragmentDelegate remote) {
            // Both references must be non-null, so checkNotNull fails at construction instead of
            // on a later lifecycle call.
            this.remote = Preconditions.checkNotNull(remote);
            this.fragment = Preconditions.checkNotNull(fragment);
        }

        @Override
        public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
            try {
                // Each call that carries a bundle runs the caller's bundle through zzcb.zzb into a
                // fresh Bundle and hands that to the remote side. Afterwards it runs the result
                // back through zzcb.zzb into the caller's bundle.
                Bundle bundle3 = new Bundle();
                zzcb.zzb(bundle2, bundle3);
                // The activity crosses as an ObjectWrapper, the options argument is sent as null,
                // and only the state bundle travels.
                remote.onInflate(ObjectWrapper.wrap(activity), null, bundle3);
                zzcb.zzb(bundle3, bundle2);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onCreate(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                zzcb.zzb(bundle, bundle2);
                Bundle fragmentBundle = this.fragment.getArguments();
                // Options come only from the fragment arguments under the key
                // StreetViewPanoramaOptions. With null arguments or no such key, the remote side
                // receives just the saved state.
                if (fragmentBundle != null && fragmentBundle.containsKey("StreetViewPanoramaOptions")) {
                    zzcb.zzc(bundle2, "StreetViewPanoramaOptions", fragmentBundle.getParcelable("StreetViewPanoramaOptions"));
                }
                this.remote.onCreate(bundle2);
                zzcb.zzb(bundle2, bundle);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                zzcb.zzb(bundle, bundle2);
                IObjectWrapper viewWrapper = this.remote.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), bundle2);
                zzcb.zzb(bundle2, bundle);
                // unwrap turns the returned wrapper back into the View that this fragment returns.
                return (View) ObjectWrapper.unwrap(viewWrapper);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onStart() {
            try {
                this.remote.onStart();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onResume() {
            try {
                this.remote.onResume();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onPause() {
            try {
                this.remote.onPause();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onStop() {
            try {
                this.remote.onStop();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onDestroyView() {
            try {
                this.remote.onDestroyView();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onDestroy() {
            try {
                this.remote.onDestroy();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onLowMemory() {
            try {
                this.remote.onLowMemory();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onSaveInstanceState(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                zzcb.zzb(bundle, bundle2);
                this.remote.onSaveInstanceState(bundle2);
                zzcb.zzb(bundle2, bundle);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback register) {
            try {
                // The caller's callback is wrapped in PanoramaReadyCallback together with this
                // adapter before it goes to the remote side.
                this.remote.getStreetViewPanoramaAsync(new PanoramaReadyCallback(this, register));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    /**
     * Supplies RemoteCallbacks to DeferredLifecycleHelper, and creation waits until both an
     * activity and a creation listener are present.
     */
    static final class FragmentDelegate extends DeferredLifecycleHelper<RemoteCallbacks> {
        /**
         * Set by createDelegate, and null until the helper first asks for a delegate.
         */
        private OnDelegateCreatedListener<RemoteCallbacks> callback;
        private Activity activity;
        /**
         * Panorama-ready callbacks waiting for a delegate, which flush hands over before emptying
         * the list.
         */
        private final List<OnStreetViewPanoramaReadyCallback> pendingCompanies = new ArrayList();
        private final Fragment fragment;

        FragmentDelegate(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void createDelegate(OnDelegateCreatedListener<RemoteCallbacks> code) {
            this.callback = code;
            flush();
        }

        // Creates the remote delegate once both the activity and the callback are known.
        private final void flush() {
            // The getDelegate() == null check means creation happens at most once, so attach or
            // createDelegate calls after a successful creation do nothing.
            if (this.activity != null && this.callback != null && getDelegate() == null) {
                try {
                    // The maps library is initialised with the activity before the remote delegate
                    // is obtained from the wrapped activity.
                    MapsInitializer.initialize(this.activity);
                    IStreetViewPanoramaFragmentDelegate remote = zzcc.zza(this.activity, null).zzh(ObjectWrapper.wrap(this.activity));
                    // The loop below relies on getDelegate() returning the RemoteCallbacks passed
                    // here, so this call has to come first.
                    this.callback.onDelegateCreated(new RemoteCallbacks(this.fragment, remote));
                    for (OnStreetViewPanoramaReadyCallback registerCompany : this.pendingCompanies) {
                        getDelegate().getStreetViewPanoramaAsync(registerCompany);
                    }
                    this.pendingCompanies.clear();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                } catch (GooglePlayServicesNotAvailableException setcheckbased) {
                }
            }
        }

        /**
         * Stores the activity and retries creation. It is called from both onAttach and onInflate,
         * so it can run more than once.
         */
        private final void attach(Activity activity) {
            this.activity = activity;
            flush();
        }
    }
}

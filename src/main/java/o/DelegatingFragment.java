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

import java.util.ArrayList;
import java.util.List;

public class DelegatingFragment extends Fragment {
    private final FragmentDelegate delegate = new FragmentDelegate(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
            fragmentDelegate.attach(activity);
            Bundle options = new Bundle();
            fragmentDelegate.write(activity, options, bundle);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.delegate.RemoteActionCompatParcelizer(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return this.delegate.IconCompatParcelizer(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        super.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        this.delegate.MediaDescriptionCompat();
    }

    @Override
    public void setUiOptions() {
        super.setUiOptions();
        this.delegate.MediaBrowserCompat$ItemReceiver();
    }

    @Override
    public void setMenu() {
        this.delegate.RemoteActionCompatParcelizer();
        super.setMenu();
    }

    @Override
    public void RatingCompat() {
        this.delegate.MediaMetadataCompat();
        super.RatingCompat();
    }

    @Override
    public void onDetach() {
        this.delegate.read();
        super.onDetach();
    }

    @Override
    public void setLogo() {
        this.delegate.write();
        super.setLogo();
    }

    @Override
    public void onLowMemory() {
        this.delegate.IconCompatParcelizer();
        super.onLowMemory();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (bundle != null) {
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
        this.delegate.read(bundle);
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
    }

    static final class RemoteCallbacks implements setEarliestReadyTime {
        private final setEta remote;
        private final Fragment fragment;

        public RemoteCallbacks(Fragment fragment, setEta remote) {
            this.remote = getUpdatePaymentInfo.IconCompatParcelizer(remote);
            this.fragment = getUpdatePaymentInfo.IconCompatParcelizer(fragment);
        }

        @Override
        public final void RemoteActionCompatParcelizer(Activity activity, Bundle bundle, Bundle bundle2) {
            try {
                Bundle bundle3 = new Bundle();
                setOrderStatus.RemoteActionCompatParcelizer(bundle2, bundle3);
                remote.read(setOnCardRewardWalletCode.IconCompatParcelizer(activity), null, bundle3);
                setOrderStatus.RemoteActionCompatParcelizer(bundle3, bundle2);
            } catch (RemoteException e) {
                throw new setShort_id(e);
            }
        }

        @Override
        public final void IconCompatParcelizer(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                setOrderStatus.RemoteActionCompatParcelizer(bundle, bundle2);
                Bundle fragmentBundle = this.fragment.getArguments();
                if (fragmentBundle != null && fragmentBundle.containsKey("StreetViewPanoramaOptions")) {
                    setOrderStatus.write(bundle2, "StreetViewPanoramaOptions", fragmentBundle.getParcelable("StreetViewPanoramaOptions"));
                }
                this.remote.IconCompatParcelizer(bundle2);
                setOrderStatus.RemoteActionCompatParcelizer(bundle2, bundle);
            } catch (RemoteException e) {
                throw new setShort_id(e);
            }
        }

        @Override
        public final View read(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                setOrderStatus.RemoteActionCompatParcelizer(bundle, bundle2);
                setPlural viewWrapper = this.remote.write(setOnCardRewardWalletCode.IconCompatParcelizer(layoutInflater), setOnCardRewardWalletCode.IconCompatParcelizer(viewGroup), bundle2);
                setOrderStatus.RemoteActionCompatParcelizer(bundle2, bundle);
                return (View) setOnCardRewardWalletCode.IconCompatParcelizer(viewWrapper);
            } catch (RemoteException e) {
                throw new setShort_id(e);
            }
        }

        @Override
        public final void MediaBrowserCompat$SearchResultReceiver() {
            try {
                this.remote.MediaDescriptionCompat();
            } catch (RemoteException e) {
                throw new setShort_id(e);
            }
        }

        @Override
        public final void RemoteActionCompatParcelizer() {
            try {
                this.remote.read();
            } catch (RemoteException e) {
                throw new setShort_id(e);
            }
        }

        @Override
        public final void IconCompatParcelizer() {
            try {
                this.remote.write();
            } catch (RemoteException e) {
                throw new setShort_id(e);
            }
        }

        @Override
        public final void MediaBrowserCompat$MediaItem() {
            try {
                this.remote.MediaBrowserCompat$ItemReceiver();
            } catch (RemoteException e) {
                throw new setShort_id(e);
            }
        }

        @Override
        public final void MediaBrowserCompat$CustomActionResultReceiver() {
            try {
                this.remote.RemoteActionCompatParcelizer();
            } catch (RemoteException e) {
                throw new setShort_id(e);
            }
        }

        @Override
        public final void write() {
            try {
                this.remote.IconCompatParcelizer();
            } catch (RemoteException e) {
                throw new setShort_id(e);
            }
        }

        @Override
        public final void read() {
            try {
                this.remote.MediaBrowserCompat$CustomActionResultReceiver();
            } catch (RemoteException e) {
                throw new setShort_id(e);
            }
        }

        @Override
        public final void RemoteActionCompatParcelizer(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                setOrderStatus.RemoteActionCompatParcelizer(bundle, bundle2);
                this.remote.MediaBrowserCompat$CustomActionResultReceiver(bundle2);
                setOrderStatus.RemoteActionCompatParcelizer(bundle2, bundle);
            } catch (RemoteException e) {
                throw new setShort_id(e);
            }
        }

        public final void registerCompany(setDeliveryCompany register) {
            try {
                this.remote.IconCompatParcelizer(new setUpSellEnabled(this, register));
            } catch (RemoteException e) {
                throw new setShort_id(e);
            }
        }
    }

    static final class FragmentDelegate extends setOnCardRewardAmount<RemoteCallbacks> {
        private getItemConfigCode<RemoteCallbacks> callback;
        private Activity activity;
        private final List<setDeliveryCompany> pendingCompanies = new ArrayList();
        private final Fragment fragment;

        FragmentDelegate(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void IconCompatParcelizer(getItemConfigCode<RemoteCallbacks> code) {
            this.callback = code;
            flush();
        }

        // Creates the remote delegate once both the activity and the callback are known.
        private final void flush() {
            if (this.activity != null && this.callback != null && MediaBrowserCompat$CustomActionResultReceiver() == null) {
                try {
                    setDeliveryExpDisplay.MediaBrowserCompat$CustomActionResultReceiver(this.activity);
                    setEta remote = setPaymentType.RemoteActionCompatParcelizer(this.activity).MediaBrowserCompat$CustomActionResultReceiver(setOnCardRewardWalletCode.IconCompatParcelizer(this.activity));
                    this.callback.RemoteActionCompatParcelizer(new RemoteCallbacks(this.fragment, remote));
                    for (setDeliveryCompany registerCompany : this.pendingCompanies) {
                        MediaBrowserCompat$CustomActionResultReceiver().registerCompany(registerCompany);
                    }
                    this.pendingCompanies.clear();
                } catch (RemoteException e) {
                    throw new setShort_id(e);
                } catch (setCheckBased setcheckbased) {
                }
            }
        }

        private final void attach(Activity activity) {
            this.activity = activity;
            flush();
        }
    }
}

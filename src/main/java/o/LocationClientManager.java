/*
 * Keeps the client-side registry of location listeners and callbacks registered with a remote
 * location service reached through a ServiceConnector. Both request methods call checkConnected,
 * wrap the listener in a transport stored in a map keyed by the listener key, and submit a
 * LocationUpdateRequest carrying that transport's binder. The removal methods take the transport
 * out of its map, release it and submit a removal request; removeAllUpdates does this for all
 * three maps at once. Each map is read and written only while synchronized on that same map.
 */
package o;

import android.content.ContentProviderClient;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LocationClientManager
{
    private ContentProviderClient client;
    private final Context context;
    /**
     * Holds the mode last set successfully through setMockMode, so reset knows whether to switch
     * it off.
     */
    private boolean mockMode;
    /**
     * One transport per listener key, so a later removal finds and sends the same binder the
     * request sent.
     */
    private final Map<ListenerHolder.ListenerKey<LocationListener>, ListenerTransport> pendingCallbacks;
    private final Map<ListenerHolder.ListenerKey<Object>, PendingRequest> pendingLocations;
    private final Map<ListenerHolder.ListenerKey<LocationCallback>, CallbackTransport> pendingPendingRequests;
    private final ServiceConnector<LocationService> serviceProvider;
    
    public LocationClientManager(final Context context, final ServiceConnector<LocationService> serviceProvider) {
        this.client = null;
        this.mockMode = false;
        this.pendingCallbacks = new HashMap<ListenerHolder.ListenerKey<LocationListener>, ListenerTransport>();
        this.pendingLocations = new HashMap<ListenerHolder.ListenerKey<Object>, PendingRequest>();
        this.pendingPendingRequests = new HashMap<ListenerHolder.ListenerKey<LocationCallback>, CallbackTransport>();
        this.context = context;
        this.serviceProvider = serviceProvider;
    }
    
    /**
     * Returns the transport already stored under this listener key, or a new one, so requesting
     * updates twice for the same listener reuses one transport instead of registering a second
     * binder. The put runs in both cases; for an existing entry it rewrites the same value.
     */
    private final ListenerTransport wrapLocationListener(final ListenerHolder<LocationListener> listenerHandle) {
        synchronized (this.pendingCallbacks) {
            ListenerTransport listenerTransport;
            if ((listenerTransport = this.pendingCallbacks.get(listenerHandle.getListenerKey())) == null) {
                listenerTransport = new ListenerTransport(listenerHandle);
            }
            this.pendingCallbacks.put(listenerHandle.getListenerKey(), listenerTransport);
            return listenerTransport;
        }
    }
    
    /**
     * Same lookup-or-create as wrapLocationListener, for LocationCallback listeners in their own
     * map.
     */
    private final CallbackTransport wrapCallback(final ListenerHolder<LocationCallback> listenerHandle) {
        synchronized (this.pendingPendingRequests) {
            CallbackTransport callbackTransport;
            if ((callbackTransport = this.pendingPendingRequests.get(listenerHandle.getListenerKey())) == null) {
                callbackTransport = new CallbackTransport(listenerHandle);
            }
            this.pendingPendingRequests.put(listenerHandle.getListenerKey(), callbackTransport);
            return callbackTransport;
        }
    }
    
    /**
     * Submits a removal for each stored transport or stub, then empties that map, taking each
     * map's lock in turn so the three are handled one after another. Null values are skipped, and
     * no CompletionCallback is passed, so nothing reports when the service has finished.
     */
    public final void removeAllUpdates() {
        synchronized (this.pendingCallbacks) {
            for (final ListenerTransport listenerTransport : this.pendingCallbacks.values()) {
                if (listenerTransport != null) {
                    this.serviceProvider.getService().submit(LocationUpdateRequest.forListenerRemoval(listenerTransport, null));
                }
            }
            this.pendingCallbacks.clear();
        }
        synchronized (this.pendingPendingRequests) {
            final Iterator<CallbackTransport> iterator2 = this.pendingPendingRequests.values().iterator();
            while (iterator2.hasNext()) {
                final CallbackTransport callbackTransport;
                if ((callbackTransport = iterator2.next()) != null) {
                    this.serviceProvider.getService().submit(LocationUpdateRequest.forCallbackRemoval(callbackTransport, null));
                }
            }
            this.pendingPendingRequests.clear();
        }
        synchronized (this.pendingLocations) {
            final Iterator<PendingRequest> iterator3 = this.pendingLocations.values().iterator();
            while (iterator3.hasNext()) {
                final RemoteStub remoteStub;
                if ((remoteStub = iterator3.next()) != null) {
                    // Stubs are removed through submitStubUpdate with only the stub's binder set,
                    // not through a LocationUpdateRequest.
                    this.serviceProvider.getService().submitStubUpdate(new StubUpdateRequest(2, null, remoteStub.asBinder(), null));
                }
            }
            this.pendingLocations.clear();
        }
    }
    
    /**
     * A key with no stored transport does nothing, and the callback is then never submitted. The
     * entry is removed before release, so wrapCallback, which needs the same lock, cannot hand out
     * the released transport.
     */
    public final void removeUpdates(final ListenerHolder.ListenerKey<LocationCallback> listenerKey, final CompletionCallback callback) {
        this.serviceProvider.checkConnected();
        Checks.checkNotNull(listenerKey, "Invalid null listener key");
        synchronized (this.pendingPendingRequests) {
            final CallbackTransport callbackTransport = this.pendingPendingRequests.remove(listenerKey);
            if (callbackTransport != null) {
                callbackTransport.release();
                this.serviceProvider.getService().submit(LocationUpdateRequest.forCallbackRemoval(callbackTransport, callback));
            }
        }
    }
    
    /**
     * Only the callback binder slot is filled and the listener slot stays null; a null
     * CompletionCallback is sent as a null binder.
     */
    public final void requestUpdates(final WrappedLocationRequest request, final ListenerHolder<LocationCallback> listenerHandle, final CompletionCallback callback) {
        this.serviceProvider.checkConnected();
        final CallbackStub callbackStub = this.wrapCallback(listenerHandle);
        this.serviceProvider.getService().submit(new LocationUpdateRequest(1, request, null, null, callbackStub.asBinder(), (callback == null) ? null : callback.asBinder()));
    }
    
    /**
     * Makes a service call only if mock mode was turned on through this manager.
     */
    public final void reset() {
        if (this.mockMode) {
            this.setMockMode(false);
        }
    }
    
    public final Location getLastLocation() {
        this.serviceProvider.checkConnected();
        return this.serviceProvider.getService().getLastLocation(this.context.getPackageName());
    }
    
    public final void requestLocationUpdates(final LocationRequest locationRequest, final ListenerHolder<LocationListener> listenerHandle, final CompletionCallback callback) {
        this.serviceProvider.checkConnected();
        final ListenerStub listenerStub = this.wrapLocationListener(listenerHandle);
        // The LocationRequest is wrapped before sending, and the listener binder fills the slot
        // that requestUpdates leaves null.
        this.serviceProvider.getService().submit(new LocationUpdateRequest(1, WrappedLocationRequest.wrap(locationRequest), listenerStub.asBinder(), null, null, (callback == null) ? null : callback.asBinder()));
    }
    
    public final void removeLocationUpdates(final ListenerHolder.ListenerKey<LocationListener> listenerKey, final CompletionCallback callback) {
        this.serviceProvider.checkConnected();
        Checks.checkNotNull(listenerKey, "Invalid null listener key");
        synchronized (this.pendingCallbacks) {
            // Same remove-then-release order as removeUpdates, on the listener map.
            final ListenerTransport listenerTransport = this.pendingCallbacks.remove(listenerKey);
            if (listenerTransport != null) {
                listenerTransport.release();
                this.serviceProvider.getService().submit(LocationUpdateRequest.forListenerRemoval(listenerTransport, callback));
            }
        }
    }
    
    public final void setMockMode(final boolean mockMode) {
        this.serviceProvider.checkConnected();
        this.serviceProvider.getService().setMockMode(mockMode);
        // The flag is stored only after the service call returns, so if that call throws, the
        // local flag keeps its old value.
        this.mockMode = mockMode;
    }
}

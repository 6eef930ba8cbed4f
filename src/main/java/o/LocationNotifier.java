package o;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;
import android.location.Location;

/**
 * Delivers one Location to a LocationListener listener. The transport argument is not kept, and a
 * failed delivery is ignored.
 */
final class LocationNotifier implements ListenerHolder.Notifier
{
    private final Location location;
    
    LocationNotifier(final ListenerTransport transport, final Location location) {
        this.location = location;
    }
    
    @Override
    public final void onNotifyListenerFailed() {
    }
    
    @Override
    public final void notifyListener(final Object o) {
        ((LocationListener)o).onLocationChanged(this.location);
    }
}

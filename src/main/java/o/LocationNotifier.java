package o;

import android.location.Location;

/**
 * Delivers one Location to a LocationReceiver listener. The transport argument is not kept, and a
 * failed delivery is ignored.
 */
final class LocationNotifier implements ListenerHandle.Notifier
{
    private final Location location;
    
    LocationNotifier(final ListenerTransport transport, final Location location) {
        this.location = location;
    }
    
    @Override
    public final void onNotifyFailed() {
    }
    
    @Override
    public final void notifyListener(final Object o) {
        ((LocationReceiver)o).onLocationChanged(this.location);
    }
}

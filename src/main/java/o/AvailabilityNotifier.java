package o;

import com.google.android.gms.location.LocationAvailability;

/**
 * Delivers one LocationAvailability to a LocationUpdateCallback listener. The transport argument
 * is not kept, and a failed delivery does nothing.
 */
final class AvailabilityNotifier implements ListenerHandle.Notifier
{
    private final LocationAvailability availability;
    
    AvailabilityNotifier(final CallbackTransport transport, final LocationAvailability availability) {
        this.availability = availability;
    }
    
    @Override
    public final void onNotifyFailed() {
    }
    
    @Override
    public final void notifyListener(final Object o) {
        ((LocationUpdateCallback)o).onLocationAvailability(this.availability);
    }
}

package o;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationAvailability;

/**
 * Delivers one LocationAvailability to a LocationCallback listener. The transport argument
 * is not kept, and a failed delivery does nothing.
 */
final class AvailabilityNotifier implements ListenerHolder.Notifier
{
    private final LocationAvailability availability;
    
    AvailabilityNotifier(final CallbackTransport transport, final LocationAvailability availability) {
        this.availability = availability;
    }
    
    @Override
    public final void onNotifyListenerFailed() {
    }
    
    @Override
    public final void notifyListener(final Object o) {
        ((LocationCallback)o).onLocationAvailability(this.availability);
    }
}

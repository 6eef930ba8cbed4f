/*
 * Delivers one event through the owner's current service connection, either through the owner's
 * own dispatchEvent or a remote sendEvent call. It then tells the owner the call finished.
 */
package app;

import android.os.RemoteException;
import android.text.TextUtils;

final class EventSendTask implements Runnable {
    private final ServiceConnector owner;
    private final boolean dispatchLocally;
    private final boolean omitParams;
    private final EventData params;
    private final EventId eventId;
    private final String eventName;

    EventSendTask(ServiceConnector owner, boolean dispatchLocally, boolean omitParams,
                  EventData params, EventId eventId,
                  String eventName) {
        this.owner = owner;
        this.dispatchLocally = dispatchLocally;
        this.omitParams = omitParams;
        this.params = params;
        this.eventId = eventId;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        EventService service = owner.service;
        // The service is read once when the task runs. With no connection, the event is dropped
        // and onServiceCallFinished is not called.
        if (service == null) {
            owner.getMonitor().errorLog().log("Discarding data. Failed to send event to service");
            return;
        }
        if (dispatchLocally) {
            // When omitParams is set, null is passed in place of params.
            owner.dispatchEvent(service, omitParams ? null : params, eventId);
        } else {
            try {
                // A null or empty name selects the id-based overload. Otherwise the name and the
                // monitor's log tag are sent, and eventId is not used.
                if (TextUtils.isEmpty(eventName)) {
                    service.sendEvent(params, eventId);
                } else {
                    service.sendEvent(params, eventName, owner.getMonitor().getLogTag());
                }
            } catch (RemoteException e) {
                owner.getMonitor().errorLog().log("Failed to send event to the service", e);
            }
        }
        // Reached after local dispatch and after a remote send, including when a RemoteException
        // was logged.
        owner.onServiceCallFinished();
    }
}

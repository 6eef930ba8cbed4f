/*
 * Two sendEvent overloads: one pairs the parameters with an EventId, the other with a name and a
 * log tag. Either may throw RemoteException from the service call.
 */
package app;

import android.os.RemoteException;

/**
 * The measurement service as EventSendTask calls it: an event for the app it identifies, or an
 * event under a name with the log tag.
 */
interface EventService {
    void sendEvent(EventData params, EventId eventId) throws RemoteException;

    void sendEvent(EventData params, String eventName, String logTag) throws RemoteException;
}

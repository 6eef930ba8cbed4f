/*
 * enqueue returns nothing; whether the event was scheduled reaches the caller only through the
 * TransportScheduleCallback.
 */
package o;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.TransportScheduleCallback;

/**
 * A transport that an event is handed to (ConvertingRequest); the callback hears whether it was
 * scheduled.
 */
interface AsyncCall<T> {
    void enqueue(Event<T> event, TransportScheduleCallback callback);
}

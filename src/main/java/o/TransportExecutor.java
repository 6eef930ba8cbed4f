/*
 * One method that takes the RequestSpec to send and the callback told of the scheduling outcome.
 */
package o;

import com.google.android.datatransport.TransportScheduleCallback;

/**
 * Sends what ConvertingRequest builds: a request and the callback that hears whether it was
 * scheduled.
 */
interface TransportExecutor {
    void execute(RequestSpec spec, TransportScheduleCallback callback);
}

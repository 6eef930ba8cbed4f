/*
 * A single-method contract: implementations take a SendRequest and report scheduling through the
 * datatransport callback.
 */
package app;

import com.google.android.datatransport.TransportScheduleCallback;

/**
 * What sends a transport's events (EventRuntime is one): a request, and the callback told when it
 * is scheduled.
 */
interface EventSender {
    void send(SendRequest request, TransportScheduleCallback callback);
}

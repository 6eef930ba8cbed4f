/*
 * As a RequestDispatcher handler, receives a request's payload together with the PendingIntent it
 * carries and the request itself.
 */
package app;

import android.app.PendingIntent;

/**
 * The handler of requests that carry a PendingIntent (PendingIntentRequest).
 */
interface PendingIntentHandler extends RequestDispatcher.Handler {
    void onPendingIntentRequest(RequestPayload payload, PendingIntent intent, PendingIntentRequest request);
}

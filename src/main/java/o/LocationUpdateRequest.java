/*
 * Holds an immutable request: the operation code, the location request, one of three transports
 * (listener binder, pending intent, callback binder) and an optional completion binder. The two
 * factories build removals (operation 2) with no location request. Each sets only the transport it
 * is given, leaves the others null, and turns a null completion into a null binder.
 */
package o;

import android.app.PendingIntent;
import android.os.IBinder;

/**
 * A request to the location service to add (1) or remove (2) location updates, for a listener's,
 * an intent's or a callback's transport, with the binder told of its completion.
 */
final class LocationUpdateRequest {
    final int operation;
    final WrappedLocationRequest request;
    final IBinder listener;
    final PendingIntent intent;
    final IBinder callback;
    final IBinder completion;

    LocationUpdateRequest(int operation, WrappedLocationRequest request, IBinder listener,
            PendingIntent intent, IBinder callback, IBinder completion) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.intent = intent;
        this.callback = callback;
        this.completion = completion;
    }

    static LocationUpdateRequest forListenerRemoval(ListenerStub listener, CompletionCallback completion) {
        return new LocationUpdateRequest(2, null, listener.asBinder(), null, null,
                completion == null ? null : completion.asBinder());
    }

    static LocationUpdateRequest forCallbackRemoval(CallbackStub callback, CompletionCallback completion) {
        return new LocationUpdateRequest(2, null, null, null, callback.asBinder(),
                completion == null ? null : completion.asBinder());
    }
}

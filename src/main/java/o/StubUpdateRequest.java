/*
 * Immutable bundle of an operation code, the request, a stub binder and a completion binder. The
 * fields are final and set once, and nothing checks that operation is 1 or 2.
 */
package o;

import android.os.IBinder;

/**
 * A request to the location service to add (1) or remove (2) a pending request's stub, with the
 * binder told of its completion.
 */
final class StubUpdateRequest {
    final int operation;
    final Object request;
    final IBinder stub;
    final IBinder completion;

    StubUpdateRequest(int operation, Object request, IBinder stub, IBinder completion) {
        this.operation = operation;
        this.request = request;
        this.stub = stub;
        this.completion = completion;
    }
}

/*
 * Made only through wrap, since the constructor is private; it holds the request as given, so
 * later changes to that request show through.
 */
package o;

import com.google.android.gms.location.LocationRequest;

/**
 * A LocationRequest as the location service takes it (LocationClientManager wraps each one).
 */
final class WrappedLocationRequest {
    final LocationRequest request;

    private WrappedLocationRequest(LocationRequest request) {
        this.request = request;
    }

    static WrappedLocationRequest wrap(LocationRequest request) {
        return new WrappedLocationRequest(request);
    }
}

package o;

import android.location.Location;

/**
 * Stand-in for Play services' fused location service that LocationClientManager sends its
 * requests to (the device's service is not rebuilt; nothing here connects to one).
 */
interface LocationService {
    void submit(LocationUpdateRequest request);

    void submitStubUpdate(StubUpdateRequest request);

    Location getLastLocation(String packageName);

    void setMockMode(boolean mockMode);
}

/*
 * Both fields start null and change only through their setters; the location is held by reference,
 * as the Location object passed in.
 */
package o;

import android.location.Location;

/** A postal code looked up by GeocodeParser: the lookup's status and the place it found. */
public class GeocodeResult {
    private String status;
    private Location location;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}

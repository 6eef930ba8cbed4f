/*
 * Holds a latitude and longitude pair that is serialized along with whatever object carries it.
 */
package app;

import java.io.Serializable;

/** A point on the map, as the geofence regions give their centres. */
public class Coordinates implements Serializable {
    /**
     * Boxed Double, so a coordinate that was never set is null. Unboxing it into a double throws
     * NullPointerException.
     */
    private Double latitude;
    private Double longitude;

    public Double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}

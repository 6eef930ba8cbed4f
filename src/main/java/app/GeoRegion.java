/*
 * A mutable serializable bean whose getters and setters apply no checks. The radius is a boxed
 * Double, so like the coordinates it is null until set. Serializing the object also needs
 * Coordinates to be serializable.
 */
package app;

import java.io.Serializable;

/** One geofence region of the account service: a store's code and the circle around it. */
public class GeoRegion implements Serializable {
    private String storeCode;
    private Double radius;
    private Coordinates coordinates;

    public String getStoreCode() {
        return this.storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public Double getRadius() {
        return this.radius;
    }

    public void setRadius(Double radius) {
        this.radius = radius;
    }

    public Coordinates getCoordinates() {
        return this.coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }
}

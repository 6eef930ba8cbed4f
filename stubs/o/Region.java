package o;

import java.io.Serializable;

/** Stand-in for the loyalty SDK's model of a geofence region (the SDK can't be had): where the device was when it entered or left. ComponentRegistry lists one among its components. */
public class Region implements Serializable, getLocationX<restore> {
    private double latitude;
    private double longitude;

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
}

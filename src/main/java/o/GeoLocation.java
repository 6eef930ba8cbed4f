/*
 * Gson fills the private fields by reflection, and a missing key leaves its coordinate at 0.0.
 */
package o;

import com.google.gson.annotations.SerializedName;

/** A geocoded point, read under the JSON names. */
public class GeoLocation {
    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    @Override
    public String toString() {
        return "GeoLocation{lat = '" + lat + "',lng = '" + lng + "'}";
    }
}

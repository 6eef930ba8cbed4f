/*
 * Gson-filled holder for a latitude and longitude pair with no accessors; only toString exposes
 * the values.
 */
package app;

import com.google.gson.annotations.SerializedName;

/** The northeast corner of a geocoded area, read under the JSON names. */
public class Northeast {
    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    @Override
    public String toString() {
        // Example: lat 1.5 and lng 2.0 give "Northeast{lat = '1.5',lng = '2.0'}".
        return "Northeast{lat = '" + lat + "',lng = '" + lng + "'}";
    }
}

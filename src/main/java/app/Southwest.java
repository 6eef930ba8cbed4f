/*
 * Holds one latitude and longitude pair that Gson fills from the "lat" and "lng" keys.
 */
package app;

import com.google.gson.annotations.SerializedName;

/** The southwest corner of a geocoded area, read under the JSON names. */
public class Southwest {
    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    @Override
    public String toString() {
        // Prints both numbers in quotes, for example Southwest{lat = '1.5',lng = '2.0'}.
        return "Southwest{lat = '" + lat + "',lng = '" + lng + "'}";
    }
}

/*
 * Gson binds "latitude" and "longitude" to these doubles. toString prints both in quotes, for
 * example Location{latitude = '1.5',longitude = '2.0'}.
 */
package o;

import com.google.gson.annotations.SerializedName;

/** Where a delivery goes on the map (o.DeliveryData, o.DeliverAddrResponse). */
public class DeliveryLocation {

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @Override
    public String toString() {
        return "Location{latitude = '" + latitude + "',longitude = '" + longitude + "'}";
    }
}

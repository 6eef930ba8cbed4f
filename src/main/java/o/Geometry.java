/*
 * Gson-mapped geometry of a geocoding result: viewport, bounds, location and location type. With
 * no accessors, Gson fills the fields by reflection and toString is the only way they are read.
 */
package o;

import com.google.gson.annotations.SerializedName;

import app.Viewport;

public class Geometry {

    @SerializedName("location_type")
    private String locationType;

    @SerializedName("viewport")
    private Viewport viewport;

    @SerializedName("bounds")
    private Bounds bounds;

    @SerializedName("location")
    private GeoLocation location;

    @Override
    public String toString() {
        return "Geometry{" +
                "viewport = '" + viewport + '\'' +
                ",bounds = '" + bounds + '\'' +
                ",location = '" + location + '\'' +
                ",location_type = '" + locationType + '\'' +
                "}";
    }
}

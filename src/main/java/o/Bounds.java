/*
 * Gson fills both corners from the "southwest" and "northeast" keys. toString prints each corner's
 * own string, or null when a corner is absent.
 */
package o;

import com.google.gson.annotations.SerializedName;

import app.Northeast;
import app.Southwest;

/** The corners of a geocoded area, read under the JSON names. */
public class Bounds {
    @SerializedName("southwest")
    private Southwest southwest;

    @SerializedName("northeast")
    private Northeast northeast;

    @Override
    public String toString() {
        return "Bounds{southwest = '" + southwest + "',northeast = '" + northeast + "'}";
    }
}

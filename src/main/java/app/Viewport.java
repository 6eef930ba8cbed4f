/*
 * Gson model of a viewport made of a southwest corner and a northeast corner, mapped by
 * @SerializedName. toString prints both through their own toString.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class Viewport {
    @SerializedName("southwest")
    private Southwest southwest;
    @SerializedName("northeast")
    private Northeast northeast;

    @Override
    public String toString() {
        return "Viewport{southwest = '" + this.southwest + "',northeast = '" + this.northeast + "'}";
    }
}

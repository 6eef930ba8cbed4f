/*
 * Gson fills the private fields under the SerializedName keys, and there are no setters. toString
 * prints all three fields, printing the list through its own toString.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One part of a geocoded address (street number, city, postal code...), read under the JSON names. */
public class AddressComponentsItem {
    @SerializedName("long_name")
    private String longName;

    @SerializedName("short_name")
    private String shortName;

    @SerializedName("types")
    private List<String> types;

    @Override
    public String toString() {
        return "AddressComponentsItem{long_name = '" + longName + "',short_name = '" + shortName + "',types = '" + types + "'}";
    }
}

/*
 * Gson maps the JSON keys named in the annotations onto these string fields; toString prints them
 * under those same keys.
 */
package o;

import com.google.gson.annotations.SerializedName;

/** The address a courier's quote drops off at (o.RawQuote). */
public class DropoffAddress {

    @SerializedName("street_address")
    private String streetAddress;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("zip_code")
    private String zipCode;

    @Override
    public String toString() {
        // A null field prints as null inside its quotes.
        return "DropoffAddress{street_address = '" + streetAddress + "',city = '" + city + "',state = '" + state + "',zip_code = '" + zipCode + "'}";
    }
}

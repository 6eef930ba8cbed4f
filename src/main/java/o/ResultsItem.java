/*
 * Holds one JSON result entry that Gson fills using the @SerializedName keys. Only the address
 * components have a getter; the other fields are read only by toString.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultsItem
{
    @SerializedName("formatted_address")
    private String formattedAddress;

    @SerializedName("types")
    private List<String> types;

    @SerializedName("geometry")
    private Geometry geometry;

    @SerializedName("address_components")
    private List<AddressComponentsItem> addressComponents;

    @SerializedName("place_id")
    private String placeId;

    public List<AddressComponentsItem> getAddressComponents()
    {
        return addressComponents;
    }

    @Override
    public String toString()
    {
        // Prints every field under its JSON key name; null fields appear as the text null through
        // string concatenation, and lists print through their own toString.
        return
                "ResultsItem{" +
                        "formatted_address = '" + formattedAddress + '\'' +
                        ",types = '" + types + '\'' +
                        ",geometry = '" + geometry + '\'' +
                        ",address_components = '" + addressComponents + '\'' +
                        ",place_id = '" + placeId + '\'' +
                        "}";
    }
}

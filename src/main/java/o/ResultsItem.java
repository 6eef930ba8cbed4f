package o;

import java.util.List;

public class ResultsItem
{
    /**
     * Each field is tagged with the snake_case key it corresponds to. toString prints those same
     * key names.
     */
    @processorSupported(write = "formatted_address")
    private String formattedAddress;

    @processorSupported(write = "types")
    private List<String> types;

    @processorSupported(write = "geometry")
    private Geometry geometry;

    @processorSupported(write = "address_components")
    private List<AddressComponentsItem> addressComponents;

    @processorSupported(write = "place_id")
    private String placeId;

    /**
     * The only accessor; the other fields appear only in toString.
     */
    public List<AddressComponentsItem> getAddressComponents()
    {
        return addressComponents;
    }

    @Override
    public String toString()
    {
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

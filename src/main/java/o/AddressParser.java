/*
 * Builds an Address from a JSON object by reading each field through JsonUtils, so blank or
 * missing text fields come back null.
 */
package o;

import org.json.JSONObject;

public class AddressParser {


    /**
     * Parses the given JSON and returns the object
     *
     * @return Address
     */
    public static Address parse(JSONObject response) {
        Address address = new Address();
        address.setBuilding(JsonUtils.readString(response, "building"));
        address.setCity(JsonUtils.readString(response, "city"));
        // readLong yields -1 for a missing or blank id, truncates decimal text such as "12.7" to
        // 12, and gives null for text that is no number.
        address.setId(JsonUtils.readLong(response, "id"));
        address.setPhonenumber(JsonUtils.readString(response, "phonenumber"));
        address.setSpecialinstructions(JsonUtils.readString(response, "specialinstructions"));
        address.setStreetaddress(JsonUtils.readString(response, "streetaddress"));
        address.setZipcode(JsonUtils.readString(response, "zipcode"));
        return address;
    }

}
